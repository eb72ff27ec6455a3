package app.summary.results2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import sports.ColumnWidth
import ui.matchsummary.MatchSummaryResultsTableDimens

/**
 * A value cell's height: the cells carry no height of their own, so each is as high as a row of
 * the results table's labels and both sides stay level.
 */
val SummaryResultsValueComponentModel.height: Dp
    get() = MatchSummaryResultsTableDimens.itemHeight

/** A serve cell sits in the serve column. */
val SummaryResultsValueComponentModel.Serve.width: ColumnWidth
    get() = ColumnWidth.SERVE

/** A Regular or Legend cell's width: without one (null) the cell takes its content's width. */
fun cellWidth(width: Int?): Dp = width?.dp ?: Dp.Unspecified

/** A Regular or Legend cell's height: without one (null) it is a table row's height. */
fun cellHeight(height: Int?): Dp = height?.dp ?: MatchSummaryResultsTableDimens.itemHeight
