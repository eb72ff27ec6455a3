/*
 * Lays out a match's round-by-round statistics as a centered, full-width column. The header from
 * the model is always shown, followed by the current-round score list when the model has one.
 */
package app.matchstatistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.RalraVik_cz.components.match.currentRound.MatchCurrentRoundScoreListComponent
import app.match4.matchRoundByRoundHeader
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.match.MatchRoundByRoundComponentModel
import ui.theme.LsTheme as AppThemeTokens

@Composable
fun MatchRoundByRoundComponent(
    model: MatchRoundByRoundComponentModel,
    modifier: Modifier = Modifier,
) {
    // Full width and the test tag are applied first, and the caller's modifier is chained after
    // them with then.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .withComponentTestTag(model)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        matchRoundByRoundHeader(
            model = model.header
        )
        // A null scoreList leaves nothing below the header; otherwise the list gets bottom padding
        // of the theme's component spacing.
        model.scoreList?.let { list ->
            MatchCurrentRoundScoreListComponent(
                modifier = Modifier.padding(bottom = AppThemeTokens.dimensions.componentSpacing),
                model = list
            )
        }
    }
}
