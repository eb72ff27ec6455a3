/*
 * Draws a round's header as a full-width row with the left side, the middle result and the right
 * side. Each side is a HeaderContent that takes weight 1, so the two sides split the space left
 * over once the middle has its natural width. A side's alignment decides which way its marks are
 * packed.
 */
package app.match4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.badges.BadgesCurrentRoundComponent
import app.ui.badges.BadgesScoreDifferenceComponent
import eu.ralravik.RalraVik_cz.components.match.currentRound.MatchCurrentRoundResultStackComponent
import eu.ralravik.multiplatform.components.match.roundByRound.MatchRoundByRoundHeaderComponentModel
import eu.ralravik.multiplatform.components.match.roundByRound.MatchRoundByRoundHeaderContentComponentModel
import layout.Alignment as ContentAlignment
import ui.theme.LsTheme

/**
 * The header of one round (game) of the match history: the home side's marks, the round's result
 * (or the current game's label) in the middle, and the away side's marks.
 */
@Composable
fun matchRoundByRoundHeader(
    model: MatchRoundByRoundHeaderComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LsTheme.spacings.m, vertical = LsTheme.spacings.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both sides are placed even when their content is null, so the middle stays centred
        // between two equal boxes.
        HeaderContent(model.leftContent)
        when (model) {
            is MatchRoundByRoundHeaderComponentModel.Regular -> MatchCurrentRoundResultStackComponent(model.resultStack)
            is MatchRoundByRoundHeaderComponentModel.CurrentGame -> Text(
                text = model.label,
                color = LsTheme.colors.text.secondary,
                style = LsTheme.typography.body.extraSmall,
            )
        }
        HeaderContent(model.rightContent)
    }
}

/**
 * One side's marks (serve, current game, lost serve, advantage), laid out from the middle outwards:
 * a trailing side ends next to the result, a leading side starts after it.
 */
@Composable
private fun RowScope.HeaderContent(content: MatchRoundByRoundHeaderContentComponentModel?) {
    // Null content, or any alignment other than TRAILING, counts as leading, and its marks pack
    // towards the start.
    val trailing = content?.alignment == ContentAlignment.TRAILING
    // spacedBy puts badgeSpacing between the marks and packs them at the end for a trailing side
    // or at the start otherwise. The order of the marks is the same for both sides.
    Row(
        modifier = Modifier.weight(1f).padding(horizontal = LsTheme.spacings.s),
        horizontalArrangement = Arrangement.spacedBy(
            LsTheme.spacings.badgeSpacing,
            if (trailing) Alignment.End else Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Returning only after the Row exists keeps an empty weighted box for a side without
        // content.
        if (content == null) return@Row
        content.serve?.let {
            // A null contentDescription leaves the serve icon out of accessibility services.
            Image(
                painter = painterResource(it.resourceId()),
                contentDescription = null,
                modifier = Modifier.size(LsTheme.spacings.badgeSize),
            )
        }
        content.currentGameBadge?.let { BadgesCurrentRoundComponent(it) }
        content.lostServeBadge?.let {
            // maxLines = 1 keeps a long title from making this side taller than the row.
            Text(
                text = it.title,
                color = LsTheme.colors.text.secondary,
                style = LsTheme.typography.body.extraSmall,
                maxLines = 1,
            )
        }
        content.advantageBadge?.let { BadgesScoreDifferenceComponent(it) }
    }
}
