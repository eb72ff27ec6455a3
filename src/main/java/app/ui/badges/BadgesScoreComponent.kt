/*
 * Draws a score badge, which is a rounded, colored box with centered text. The model's type picks
 * the fill color from the theme. Sizes come from BadgesScoreDimensions and from the theme's badge
 * shape and spacing.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.multiplatform.components.badges.BadgesScoreComponentModel
import ui.theme.LsTheme
import ui.theme.badge

@Composable
internal fun BadgesScoreComponent(
    model: BadgesScoreComponentModel,
    modifier: Modifier = Modifier
) {
    // DRAW, WIN and LOSE each get their own color, and any other type gets the neutral color.
    val backgroundColor = when (model.type) {
        BadgesScoreComponentModel.Type.DRAW -> LsTheme.colors.badgeScore.draw
        BadgesScoreComponentModel.Type.WIN -> LsTheme.colors.badgeScore.win
        BadgesScoreComponentModel.Type.LOSE -> LsTheme.colors.badgeScore.lose
        else -> LsTheme.colors.badgeScore.neutral
    }

    // Clip comes before background so the fill stays inside the badge shape. Padding comes after
    // background so the inset area is filled too.
    Box(
        modifier = modifier
            .clip(shape = LsTheme.shapes.badge)
            .background(color = backgroundColor)
            .padding(
                horizontal = BadgesScoreDimensions.horizontalPadding,
                vertical = LsTheme.spacings.badgeInset
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = model.text,
            color = LsTheme.colors.text.onAccent,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.labels.primary
        )
    }
}
