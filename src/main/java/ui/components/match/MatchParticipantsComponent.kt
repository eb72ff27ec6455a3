/*
 * Stacks the home and away participant lines in a compactly spaced column. Both get the same
 * leading margin, so their names start at one position.
 */
package ui.components.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchParticipantsComponent(
    model: MatchParticipantsComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.compact),
    ) {
        val homeMargin =
            model.homeParticipant.image?.size?.boxSize?.toInt() ?: 0
        val awayMargin =
            model.awayParticipant.image?.size?.boxSize?.toInt() ?: 0
        // The larger image box wins. For example, boxes of 20 and 24 give both rows 24, a missing
        // image counts as 0, and two missing images give no placeholder gap.
        val maxWidth = maxOf(homeMargin, awayMargin)

        MatchParticipantComponent(
            model = model.homeParticipant,
            minMarginStart = maxWidth
        )
        MatchParticipantComponent(
            model = model.awayParticipant,
            minMarginStart = maxWidth
        )

    }
}
