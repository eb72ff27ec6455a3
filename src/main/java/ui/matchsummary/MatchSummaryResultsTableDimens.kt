package ui.matchsummary

import androidx.compose.ui.unit.dp

/**
 * Sizes of a results table: the height of one row, shared by the labels on the left and the value
 * cells on the right, so both sides stay level.
 */
object MatchSummaryResultsTableDimens {
    val itemHeight = 28.dp
}
