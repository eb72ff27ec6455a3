/*
 * Draws the current-round badge as a rounded pill of fixed height and at least badgeSize wide. Its
 * fill colour comes from the model's type. The text is upper-cased, centred, limited to one line
 * and ellipsized when too long.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.LsTheme
import ui.theme.badge
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel

@Composable
fun BadgesCurrentRoundComponent(
    model: BadgesCurrentRoundComponentModel,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the colour fills the full pill and the
    // padding only insets the text horizontally.
    Box(
        modifier = modifier
            .height(LsTheme.spacings.badgeHeight)
            .defaultMinSize(minWidth = LsTheme.spacings.badgeSize)
            .background(
                color = model.type.getTextColorByType(),
                shape = LsTheme.shapes.badge
            )
            .padding(
                start = LsTheme.spacings.badgePadding,
                end = LsTheme.spacings.badgePadding
            )
    ) {
        Text(
            text = model.text.uppercase(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = LsTheme.typography.label.badge,
            color = LsTheme.colors.label.onBadge,
            maxLines = 1,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun BadgesCurrentRoundComponentModel.Type.getTextColorByType(): Color {
    return when (this) {
        BadgesCurrentRoundComponentModel.Type.LP -> LsTheme.colors.badges.currentRound.lp
        BadgesCurrentRoundComponentModel.Type.SP -> LsTheme.colors.badges.currentRound.sp
        BadgesCurrentRoundComponentModel.Type.BP -> LsTheme.colors.badges.currentRound.bp
    }
}
