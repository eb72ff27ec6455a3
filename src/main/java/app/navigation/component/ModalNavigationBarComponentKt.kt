/*
 * Draws a modal navigation bar as a 64dp row holding an optional close icon and a one-line title,
 * with an optional divider below it. The model decides what appears, and the caller passes only
 * the close callback and an outer modifier.
 */
package app.navigation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import components.utils.extensions.clickableWithoutRipple
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag
import divider.MatchDivider as DividerComponent
import valvano.components.model.colorResource

@Composable
fun ModalNavigationBarComponent(
    model: ModalNavigationBarComponentModel,
    onCloseClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTag(model),
    ) {
        // Background and 16dp side padding cover only this row, not the divider. spacedBy(12dp)
        // adds the gap only between children, so there is no gap when the icon is absent.
        Row(
            modifier = Modifier.height(height = 64.dp)
                .fillMaxWidth()
                .background(color = colorResource(model.backgroundColor))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            model.closeIcon?.let {
                AttributedImage(
                    modifier = Modifier.size(20.dp).conditionalParamIsNotNull(onCloseClick) {
                        clickableWithoutRipple {
                            onCloseClick?.invoke()
                        }
                    },
                    model = it,
                )
            }
            // Weight 1 gives the title all the width left after the icon, so a long title is cut
            // to one line with an ellipsis instead of pushing the icon out.
            AttributedText(
                modifier = Modifier.weight(1f),
                model = model.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        model.divider?.let { DividerComponent(it) }
    }
}
