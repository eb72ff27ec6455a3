/*
 * Renders a match's event-list result cell, either as a blank placeholder while loading or as two
 * stacked event entries once content is ready. Both branches use Odds2Outcome.height, so the cell
 * keeps its height when it switches from loading to content.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import event.MatchEventContent

@Composable
fun MatchResultEventListComponent(model: MatchResultEventListComponentModel2, modifier: Modifier = Modifier) {
    when (model) {
        is MatchResultEventListComponentModel2.Loading -> {
            // The empty spacer holds the cell's footprint so that the surrounding layout does not
            // shift while loading.
            Spacer(
                modifier = modifier.size(
                    width = model
                        .size
                        .height
                        .dp, height = Odds2Outcome.height
                )
            )
        }


        is MatchResultEventListComponentModel2.Content -> {
            // The left entry sits above the right one, 4dp apart, and the pair is centred
            // vertically within the fixed height.
            Column(
                modifier = modifier.height(Odds2Outcome.height),
                verticalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                    alignment = Alignment.CenterVertically
                )
            ) {
                MatchEventContent(model = model.leftContent)
                MatchEventContent(model = model.rightContent)
            }
        }
    }
}
