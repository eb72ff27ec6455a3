/*
 * Lays out each score in the model as a MatchCurrentRoundScoreComponent inside a wrapping flow row
 * that fills the available width. Scores that don't fit on one line continue on the next, with
 * each line centred.
 */
package eu.ralravik.RalraVik_cz.components.match.currentRound

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag as testComponent
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreListComponentModel
import ui.theme.LsTheme

@Composable
fun MatchCurrentRoundScoreListComponent(
    model: MatchCurrentRoundScoreListComponentModel,
    modifier: Modifier = Modifier
) {
    // Within a line, scores are separated by spacings.q, and wrapped lines are separated by
    // spacings.s. The component test tag is taken from the model and applied after the horizontal
    // padding of spacings.m.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LsTheme.spacings.m)
            .testComponent(model),
        mainAxisAlignment = MainAxisAlignment.Center,
        mainAxisSpacing = LsTheme.spacings.q,
        crossAxisSpacing = LsTheme.spacings.s,
        content = {
            model.scores.forEach { scoreModel ->
                MatchCurrentRoundScoreComponent(scoreModel)
            }
        }
    )
}
