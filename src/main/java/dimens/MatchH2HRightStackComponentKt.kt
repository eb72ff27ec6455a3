/*
 * Lays out one row of head-to-head match details: the stage, then a result that depends on the
 * model's result variant, then an optional form badge. The row is pushed down by the icon size and
 * its children are centered vertically. Every branch inserts the same small spacer, so the stage
 * is followed by a gap even when there is no result. The badge, when present, is drawn by
 * JalneRenComponent right after the result.
 */
package dimens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HRightStackComponentModel
import ui.components.match.MatchStageComponent
import matchui.MatchResultFinalComponent
import matchui.MatchResultScoreComponent
import ui.theme.LsTheme

@Composable
internal fun MatchH2HRightStackComponent(model: MatchH2HRightStackComponentModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(top = IconSizes.iconSize),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MatchStageComponent(model.stage)
        when (model.result) {
            is MatchH2HRightStackComponentModel.RightStackResult.FinalResult -> {
                Spacer(modifier = Modifier.width(LsTheme.spacings.small))
                // The cast repeats the type already checked by this branch and reads model.result
                // a second time.
                MatchResultFinalComponent((model.result as MatchH2HRightStackComponentModel.RightStackResult.FinalResult).model)
            }
            is MatchH2HRightStackComponentModel.RightStackResult.Score -> {
                Spacer(modifier = Modifier.width(LsTheme.spacings.small))
                MatchResultScoreComponent((model.result as MatchH2HRightStackComponentModel.RightStackResult.Score).model)
            }
            is MatchH2HRightStackComponentModel.RightStackResult.Empty -> {
                // Empty keeps only the gap and shows no result component.
                Spacer(modifier = Modifier.width(LsTheme.spacings.small))
            }
        }
        // With a null icon the row ends after the result or its spacer.
        model.icon?.let {
            JalneRenComponent(
                model = it
            )
        }
    }
}
