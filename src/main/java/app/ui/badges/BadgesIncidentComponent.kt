/*
 * Draws an incident badge: a box sized from the model's size dimensions, clipped to the theme
 * badge shape and filled with the incident background color, with the model text centered and
 * auto-sized inside it.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.AutoSizeText
import app.ui.compose.FontSizeRange
import ui.theme.LsTheme
import ui.theme.badge
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel

@Composable
fun BadgesIncidentComponent(
    model: BadgesIncidentComponentModel,
    modifier: Modifier = Modifier
) {
    // Only MEDIUM picks the medium badge style, and any other size falls back to the small style,
    // which becomes the base style for the auto-sized text.
    val textStyle = when (model.size) {
        BadgesIncidentComponentModel.Size.MEDIUM -> LsTheme.typography.body.badgeMedium
        else -> LsTheme.typography.body.badgeSmall
    }
    Box(
        modifier = modifier
            .size(width = model.size.width.dp, height = model.size.height.dp)
            .clip(LsTheme.shapes.badge)
            .background(LsTheme.colors.incidentBadge.background),
        contentAlignment = Alignment.Center,
    ) {
        // Text shrinks to fit the badge, never growing past the medium badge font size
        AutoSizeText(
            model.text,
            FontSizeRange(max = LsTheme.typography.body.badgeMedium.fontSize),
            color = LsTheme.colors.incidentBadge.text,
            style = textStyle,
        )
    }
}
