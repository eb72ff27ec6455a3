/*
 * Draws one row of a tournament draw in Compose: a column of one or two match cells, then an arrow
 * that moves to another round. Each cell shows an optional title and divider, its own arrow, and a
 * card of participants and score whose colour follows the cell state. Every arrow goes through
 * DrawShift, whose model variant decides which callback a tap fires. The row's
 * onMatchParticipantClick becomes each cell's onEventClick, used when the card's subtitle is
 * Plain.
 */
package app.ui.drawscore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawShiftComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawCellComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawDoubleCellComponentModel
import ui.components.match.MatchParticipantsComponent
import ui.theme.LsTheme

/**
 * One row of the draw: its one or two cells stacked, then the shift to the next round at the row's end.
 * A Kotlin copy of the decompiled MatchDrawDoubleCellComponentKt, on the built draw models.
 */
@Composable
fun MatchDrawDoubleCellComponent(
    uiComponentModel: MatchDrawDoubleCellComponentModel,
    onBackwardClick: (Pair<Int, Int?>) -> Unit,
    onForwardClick: (Int) -> Unit,
    onMatchParticipantClick: (String) -> Unit,
    onSeriesClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top padding separates stacked rows, and the vertical centring keeps the successor arrow
    // level with one cell or between two.
    Row(
        modifier = modifier.fillMaxWidth().padding(top = LsTheme.dimensions.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the cells all the width left after the fixed 24 dp arrow box.
        Column(modifier = Modifier.weight(1f)) {
            MatchDrawCell(uiComponentModel.firstCell, onBackwardClick, onMatchParticipantClick, onSeriesClick)
            // The spacer and the second cell are emitted only when secondCell is non-null, so a
            // single-cell row ends without a trailing gap.
            uiComponentModel.secondCell?.let {
                Box(modifier = Modifier.height(LsTheme.dimensions.cellSpacing))
                MatchDrawCell(it, onBackwardClick, onMatchParticipantClick, onSeriesClick)
            }
        }
        // The successor is not required to be a Successor; if it holds a Predecessor, its tap
        // calls onBackwardClick instead.
        DrawShift(uiComponentModel.successor, onBackwardClick, onForwardClick)
    }
}

/**
 * A cell: the round title and its divider, then the predecessor shift beside the card of the two
 * participants and the score. The subtitle names the event: a series opens the series, an event its detail.
 */
@Composable
private fun MatchDrawCell(
    model: MatchDrawCellComponentModel,
    onBackwardClick: (Pair<Int, Int?>) -> Unit,
    onEventClick: (String) -> Unit,
    onSeriesClick: (String) -> Unit,
) {
    // When roundTitle or divider is null, nothing is emitted and no space is kept for it.
    model.roundTitle?.let {
        Text(text = it, color = LsTheme.colors.content.textPrimary, style = LsTheme.typography.body.bold)
    }
    model.divider?.let { DividersSeparatorComponent(it) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Cells pass a forward callback that does nothing, so a Successor in a cell's shift shows
        // its arrow but ignores taps.
        DrawShift(model.shift, onBackwardClick, {})
        val subtitle = model.subtitle
        // A Counted subtitle sends its title to onSeriesClick and a Plain one sends it to
        // onEventClick; with no subtitle, the card is not clickable.
        val click = when (subtitle) {
            is MatchDrawCellComponentModel.Subtitle.Counted -> Modifier.clickable { onSeriesClick(subtitle.title) }
            is MatchDrawCellComponentModel.Subtitle.Plain -> Modifier.clickable { onEventClick(subtitle.title) }
            null -> Modifier
        }
        // This when over the enum is used as an expression, so adding a CellState value will not
        // compile until it is given a colour here.
        val highlight = when (model.cellType) {
            MatchDrawCellComponentModel.CellState.TEMPORARY -> LsTheme.colors.highlight.primary
            MatchDrawCellComponentModel.CellState.CURRENT_EVENT -> LsTheme.colors.highlight.selected
            MatchDrawCellComponentModel.CellState.NONE -> LsTheme.colors.background.cell
        }
        // The click and the background come before the padding, so the tap target and the
        // highlight both cover the padded area.
        Row(
            modifier = Modifier.weight(1f).then(click).background(highlight)
                .padding(horizontal = LsTheme.dimensions.contentSpacing),
            horizontalArrangement = Arrangement.spacedBy(LsTheme.dimensions.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The participants take whatever width the score leaves.
            MatchParticipantsComponent(model.participants, Modifier.weight(1f))
            DrawScoreComponent(model.score)
        }
    }
}

/** The shift to the neighbouring round: an arrow that steps the draw back or forward; Empty keeps its place. */
@Composable
private fun DrawShift(
    model: DrawShiftComponentModel,
    onBackwardClick: (Pair<Int, Int?>) -> Unit,
    onForwardClick: (Int) -> Unit,
) {
    // A Predecessor sends its pair unchanged; for example, first 3 and second null call
    // onBackwardClick(3 to null). Empty gets no click.
    val click = when (model) {
        is DrawShiftComponentModel.Predecessor -> Modifier.clickable { onBackwardClick(model.first to model.second) }
        is DrawShiftComponentModel.Successor -> Modifier.clickable { onForwardClick(model.index) }
        DrawShiftComponentModel.Empty -> Modifier
    }
    // The box stays 24 dp even for Empty, so cards line up across cells whether or not an arrow is
    // drawn.
    Box(modifier = Modifier.size(24.dp).then(click), contentAlignment = Alignment.Center) {
        // The glyph follows the same variant as the click, so a visible arrow always matches what
        // tapping it does.
        when (model) {
            is DrawShiftComponentModel.Predecessor -> Text(text = "‹", color = LsTheme.colors.content.textPrimary)
            is DrawShiftComponentModel.Successor -> Text(text = "›", color = LsTheme.colors.content.textPrimary)
            DrawShiftComponentModel.Empty -> {}
        }
    }
}
