/*
 * Stacks the odds of one match in a fixed-size, centred box, choosing the layout by model type:
 * Classic shows three odds (first participant, draw, second participant) and NoDraw shows two,
 * each with its own theme spacing between rows.
 */
package app.match.odds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.odds.MatchOddsComponentModel
import ui.theme.LsTheme

@Composable
fun MatchOddsComponent(
    model: MatchOddsComponentModel,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(SizeTokens.mediumSize.dp)
            .height(SizeTokens.largeSize.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The when covers both model subtypes, and the order of the calls inside each branch sets
        // the top-to-bottom order of the odds.
        when (model) {
            is MatchOddsComponentModel.Classic -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        space = LsTheme.spacings.classicOddsSpacing,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MatchOddComponent(model.firstParticipantOdd)

                    // The draw odd sits between the two participants' odds.
                    MatchOddComponent(model.drawOdd)

                    MatchOddComponent(model.secondParticipantOdd)
                }
            }
            is MatchOddsComponentModel.NoDraw -> {
                // Only two rows here, so a separate spacing token is used.
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        space = LsTheme.spacings.noDrawOddsSpacing,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MatchOddComponent(model.firstParticipantOdd)
                    MatchOddComponent(model.secondParticipantOdd)
                }
            }
        }
    }
}
