/*
 * Draws the row at an index. Frame rows become a load-next-page component that reports the frame's
 * current page on click, and transfer rows draw their own component.
 */
package transfers.ui

import player.roster.EventModel
import app.compose.collapsing.LoadNextPageComponent
import app.transfers.match.MatchTransfersPlayerComponent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class RowItemContent(
    private val rows: List<EventModel.Content.Row>,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    fun Item(index: Int) {
        when (val it = rows[index]) {
            is EventModel.Content.Row.Frame -> LoadNextPageComponent(
                it.frame,
                remember(onClick, it) { RowClickHandler(onClick, it) },
            )
            is EventModel.Content.Row.Transfers -> MatchTransfersPlayerComponent(it.component)
        }
    }
}
