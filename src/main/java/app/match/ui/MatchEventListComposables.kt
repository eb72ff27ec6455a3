/*
 * Draws a top-aligned, end-aligned column of a match's right-side details in a fixed order: info,
 * stage, each result entry, prematch time, then odds.
 */
package app.match.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.matchresult.MatchResultEventListComponent
import app.match.odds.MatchOddsComponent
import eu.ralravik.multiplatform.components.match.eventList.MatchEventListRightStackComponentModel
import ui.components.match.MatchPrematchTimeComponent

@Composable
fun MatchEventListRightStackComponent(
    model: MatchEventListRightStackComponentModel,
    modifier: Modifier = Modifier,
    showInfo: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {

        // Info shows only when showInfo is true and the model has it; every other null part is
        // skipped.
        if (showInfo) {
            model.info?.let {
                ui.components.match.MatchInfoComponent(it)
            }
        }
        model.stage?.let {
            ui.components.match.MatchStageComponent(it)
        }

        // Adds one result component per entry, in list order; an empty list adds nothing.
        model.resultContent.forEach {
            MatchResultEventListComponent(it)
        }

        model.preMatchTime?.let {
            MatchPrematchTimeComponent(it)
        }

        model.odds?.let {
            MatchOddsComponent(it)
        }
    }
}
