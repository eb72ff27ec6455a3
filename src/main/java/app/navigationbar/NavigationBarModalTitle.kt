/*
 * Draws a fixed-height title row for a modal, with a tinted round close icon at the start and,
 * only when the model has a title, the title text beside it. Tapping the icon calls closeAction.
 * The model only supplies the optional title.
 */
package app.navigationbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.feature.StringIds
import app.resources3.DrawableIds
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel
import app.text.links.clickableWithLsRippleEffect as lsClickable
import ui.theme.LsTheme

@Composable
fun NavigationBarModalTitleComponent(
    model: NavigationBarModalTitleComponentModel,
    closeAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LsTheme.spacings.medium)
            .height(NavigationBarModalDimens.height),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Size comes before clip and clickable, and padding comes last, so the circular tap and
        // ripple area covers the full iconSize while the drawn glyph is inset by iconPadding.
        Image(
            painter = painterResource(DrawableIds.ic_close),
            contentDescription = stringResource(StringIds.close),
            modifier = Modifier
                .size(LsTheme.spacings.iconSize)
                .clip(CircleShape)
                .lsClickable { closeAction() }
                .padding(LsTheme.spacings.iconPadding),
            colorFilter = ColorFilter.tint(LsTheme.colors.content.primary)
        )
        // With a null title the icon is the only child, and SpaceBetween leaves it at the start.
        model.title?.let {
            // weight(1f) gives the text all the width left after the icon, so SpaceBetween has no
            // spare space to spread.
            Text(
                text = it,
                color = LsTheme.colors.content.primary,
                style = LsTheme.typography.title.medium,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = LsTheme.spacings.titleStartPadding)
                    .weight(1f)
            )
        }
    }
}
