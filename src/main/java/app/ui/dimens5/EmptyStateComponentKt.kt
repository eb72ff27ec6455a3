/*
 * Draws a centered empty-state block, with an optional tinted icon above centered body text, both
 * taken from EmptyStateComponentModel and styled with LsTheme spacing, colors and typography.
 */
package app.ui.dimens5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.multiplatform.components.emptyStates.EmptyStateComponentModel
import androidx.compose.ui.unit.Dp
import icons.ChevronIcon
import ui.theme.LsTheme

@Composable
fun EmptyStateComponent(model: EmptyStateComponentModel, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then full width and theme padding, so callers can
    // add to that padding but not remove it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LsTheme.spacings.horizontal,
                vertical = LsTheme.spacings.vertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the model has no icon, only the text is drawn and no space is kept for the icon.
        model.icon?.let {
            // ChevronIcon.resolve maps the model's icon to a drawable resource id. The empty
            // contentDescription leaves the image without a spoken label, and the tint recolors it
            // to the theme icon color.
            Image(
                painter = painterResource(
                    id = ChevronIcon.resolve(it),
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = LsTheme.spacings.horizontal)
                    .size(Dp(Dimens.INSTANCE.size)),
                colorFilter = ColorFilter.tint(
                    color = LsTheme.colors.content.icon,
                ),
            )
        }

        Text(
            text = model.text,
            color = LsTheme.colors.content.text,
            style = LsTheme.typography.body.regular,
            textAlign = TextAlign.Center,
        )
    }
}
