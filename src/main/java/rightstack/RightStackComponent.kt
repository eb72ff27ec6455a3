package rightstack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.match.odds.MatchOddsComponent
import match.MatchInfoComponent
import match.MatchResultEventListComponent
import match.MatchStage
import match.MatchStageComponent
import ui.theme.LsTheme

/**
 * The end side of an event-list match row: the match's info badges, its stage text, its results
 * (live and finished matches) or start time (matches not started), then its odds, side by side.
 */
@Composable
fun RightStackComponent(model: MatchStage, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (model) {
            is MatchStage.Live -> {
                model.info?.let { MatchInfoComponent(it) }
                model.stage?.let { MatchStageComponent(it) }
                Results(model.resultContent)
            }
            is MatchStage.PreMatch -> {
                model.info?.let { MatchInfoComponent(it) }
                model.stage?.let { MatchStageComponent(it) }
                model.preMatchTime?.let {
                    Text(
                        text = it.time,
                        style = LsTheme.typography.label.badge,
                        color = LsTheme.colors.content.primary,
                    )
                }
            }
            is MatchStage.Finished -> {
                model.stage?.let { MatchStageComponent(it) }
                Results(model.resultContent)
            }
            is MatchStage.Canceled -> {
                model.stage?.let { MatchStageComponent(it) }
            }
        }
        model.odds?.let { MatchOddsComponent(it) }
    }
}

/**
 * The result columns in list order; an empty list draws nothing.
 */
@Composable
private fun Results(resultContent: List<match.MatchResultEventListComponentModel2>) {
    resultContent.forEach { MatchResultEventListComponent(it) }
}
