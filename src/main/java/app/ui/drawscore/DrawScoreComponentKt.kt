/*
 * Draws a draw score in Compose. DrawScoreComponent sizes a centred box and chooses content by
 * model type. Double lays out one column per result pair, with home above away. ScoreCell renders
 * each score in a fixed-height cell. Alignment, weight and overflow come once from the model and
 * apply to every cell.
 */
package app.ui.drawscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.util.toAlignment
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawScoreComponentModel
import text.TextStyle
import ui.theme.LsTheme

@Composable
internal fun DrawScoreComponent(
    model: DrawScoreComponentModel,
    modifier: Modifier = Modifier,
) {
    // The height is fixed whatever the model, so an Empty model still takes up space.
    Box(
        modifier = modifier.height(DrawScoreDimensions.componentHeight),
        contentAlignment = Alignment.Center
    ) {
        // Empty draws nothing, but the Box above keeps its height.
        when (model) {
            is DrawScoreComponentModel.Double -> Double(model)
            is DrawScoreComponentModel.Single -> Text(
                text = model.text,
                color = LsTheme.colors.content.textPrimary,
                style = LsTheme.typography.body.bold,
            )
            is DrawScoreComponentModel.Empty -> {}
        }
    }
}

@Composable
private fun Double(
    item: DrawScoreComponentModel.Double,
) {
    val aligment = item.alignment.toAlignment()
    Row(
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each result is destructured into home and away. IntrinsicSize.Max makes the column as
        // wide as its wider score, so both fillMaxWidth cells share that width and the alignment
        // has room to act. For example, "10" above "2" gives both cells the width of "10".
        item.results.forEach { (home, away) ->
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ScoreCell(home, aligment, item.fontWeight, item.isUpcomingRound)
                ScoreCell(away, aligment, item.fontWeight, item.isUpcomingRound)
            }
        }
    }
}

@Composable
private fun ScoreCell(
    score: String,
    alignment: Alignment,
    fontWeight: TextStyle,
    isUpcomingRound: Boolean,
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(DrawScoreDimensions.cellHeight),
        contentAlignment = alignment,
    ) {
        Text(
            text = score,
            color = LsTheme.colors.content.textPrimary,
            style = if (fontWeight == TextStyle.BOLD) LsTheme.typography.body.bold else LsTheme.typography.body.regular,
            overflow = if (isUpcomingRound) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
    }
}
