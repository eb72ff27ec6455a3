/*
 * Draws a checkbox row whose label is styled text with clickable spans, plus an optional error
 * line below it. The model's annotateText builds the label from its text and the brand color on
 * every recomposition. Checkbox toggles go straight to checkedChange. Taps on the label pass the
 * tapped character offset and that same annotated string to onLinkClicked, which decides what the
 * offset links to. The error text is indented by the checkbox area width so it lines up with the
 * label.
 */
package quavizo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.buttons.ButtonsCheckboxComponent
import ui.theme.LsTheme as AppTheme

@Composable
fun QuaviZoRowComponent(
    model: AnnotateCheckboxRowComponentModel,
    primaryBrandColor: Color,
    modifier: Modifier = Modifier
) {

    // The same instance is passed to onLinkClicked, so a tap offset points into the spans that
    // were drawn.
    val annotatedString = model.annotateText(model.text, primaryBrandColor)
    val textStyle = AppTheme.typography.text.checkboxLabel.copy(color = AppTheme.colors.text.checkboxLabel)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The fixed-size box keeps the label starting at checkboxAreaSize whatever the
            // checkbox's own size, which the error line's start padding relies on.
            Box(
                modifier = Modifier.size(AppTheme.spacings.checkboxAreaSize),
                contentAlignment = Alignment.TopStart
            ) {
                ButtonsCheckboxComponent(
                    checked = model.isChecked,
                    onCheckedChange = model.checkedChange,
                    enabled = model.isEnabled
                )
            }
            ClickableText(annotatedString, style = textStyle) { offset ->
                onLinkClicked(model, annotatedString, offset)
            }
        }
        model.errorMessage?.let {
            // Aligned with the label text, right after the checkbox area
            Text(
                stringResource(it),
                Modifier.padding(start = AppTheme.spacings.checkboxAreaSize, top = AppTheme.spacings.errorTopPadding),
                color = AppTheme.colors.error.message,
                style = AppTheme.typography.text.errorMessage
            )
        }
    }
}

private fun onLinkClicked(
    model: AnnotateCheckboxRowComponentModel,
    annotatedString: AnnotatedString,
    offset: Int
) =
    model.onLinkClicked.invoke(annotatedString, offset)
