/*
 * Draws a favourites count badge: the model's count as text on a rounded background that shrinks
 * to fit the text.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import ui.theme.roundedBadge
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.buttons.BadgesFavoriteComponentModel

@Composable
fun BadgesFavoriteComponent(
    model: BadgesFavoriteComponentModel,
    modifier: Modifier = Modifier,
) {
    // wrapContentSize lets the badge take the size of its text rather than any size imposed by the
    // caller's modifier.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = LsTheme.colors.badges.roundedBackground,
                shape = LsTheme.shapes.roundedBadge
            )
            .withComponentTestTag(model),
        contentAlignment = Alignment.BottomStart
    ) {
        Text(
            text = model.count.toString(),
            style = LsTheme.typography.label.badge,
            color = LsTheme.colors.badges.roundedLabel,
            modifier = Modifier
                .padding(
                    start = LsTheme.spacings.badgePadding,
                    top = 0.dp,
                    end = LsTheme.spacings.badgePadding,
                    bottom = 0.dp
                )
        )
    }
}
