/*
 * Renders the model's text in its base style and colour, then layers span styles over substrings
 * named by the attributes. Each styled range is found by searching for the attribute's text, and
 * only colour, weight, size, family and letter spacing are taken from the attribute's style.
 */
package app.attributed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.Text
import valvano.components.model.AttributedTextModel
import valvano.components.model.colorResource
import valvano.components.model.toCompose

@Composable
fun AttributedText(
  model: AttributedTextModel,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  textAlign: TextAlign? = null,
  textDecoration: TextDecoration? = null,
  overflow: TextOverflow = TextOverflow.Clip,
) {

  val annotated = buildAnnotatedString {
    val fullText = model.text
    append(fullText)
    for (attr in model.attributes) {
      // Only the first occurrence is styled: in "Save 20% now", attribute "20%" gives start 5 and
      // end 8, and any later repeat stays plain.
      val startIndex = fullText.indexOf(attr.text)
      // An attribute whose text does not appear is skipped rather than failing.
      if (startIndex < 0) continue
      val endIndex = startIndex + attr.text.length
      addStyle(
          style =
              SpanStyle(
                  color = colorResource(attr.color),
                  fontWeight = attr.textStyle.toCompose().fontWeight,
                  fontSize = attr.textStyle.toCompose().fontSize,
                  fontFamily = attr.textStyle.toCompose().fontFamily,
                  letterSpacing = attr.textStyle.toCompose().letterSpacing,
              ),
          start = startIndex,
          end = endIndex,
      )
    }
  }

  val textStyle = model.textStyle.toCompose()

  // Span styles added above take precedence over this base colour and style within their ranges.
  Text(
      text = annotated,
      color = colorResource(model.color),
      textAlign = textAlign,
      style = textStyle,
      modifier = modifier,
      maxLines = maxLines,
      overflow = overflow,
      textDecoration = textDecoration,
  )
}
