/*
 * Draws one list header from a HeadersListMainComponentModel2: an optional divider above, a
 * full-width row with the title and an optional call-to-action, and an optional divider below.
 * Every visual choice comes from the model. The caller supplies only the outer modifier and the
 * click handler.
 */
package headers.competition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag
import valvano.components.headers.HeadersCTAComponent
import divider.PaddingStyleDivider
import valvano.components.model.resourceColor

@Suppress("LongMethod")
@Composable
fun HeadersListMainComponent(
    model: HeadersListMainComponentModel2,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Read here because resourceColor below needs a Context to resolve the model's background
    // colour.
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        model.topDivider?.let {
            PaddingStyleDivider(divider = it)
        }
        // Clickable and background are applied before the horizontal padding, so the ripple and
        // colour span the whole width, including the 16dp sides. The row is never shorter than
        // 48dp.
        Row(
            modifier = modifier
                .testTag(model)
                .fillMaxWidth()
                .sizeIn(minHeight = 48.dp)
                .conditionalParamIsNotNull(onClick) { clickableWithRippleEffect(onClick = it) }
                .conditionalParamIsNotNull(model.backgroundColor) { background(resourceColor(it, context)) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title all the width the CTA leaves, so a long title wraps or
            // ellipsizes instead of pushing the CTA out.
            Row(
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // isSingleLine true caps the title at one line ending in an ellipsis. False allows
                // unlimited lines.
                AttributedText(
                    model.title,
                    maxLines = if (model.isSingleLine) 1 else Int.MAX_VALUE,
                    overflow = TextOverflow.Ellipsis,
                )
                model.favouriteNum?.let { TODO("Component not yet implemented") }
            }
            // Its 6dp bottom padding, against the title's 8dp, sets the CTA slightly lower in the
            // bottom-aligned row.
            model.headersCta?.let { HeadersCTAComponent(model = it, modifier = Modifier.padding(bottom = 6.dp)) }
        }
        model.bottomDivider?.let {
            PaddingStyleDivider(divider = it)
        }
    }
}
