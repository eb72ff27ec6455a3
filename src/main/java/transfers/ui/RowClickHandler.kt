package transfers.ui

import player.roster.EventModel

/**
 * Adapts a page-loading frame row to the (Int) -> Unit callback the row component expects.
 */
internal class RowClickHandler(
    private val onClick: (Int) -> Unit,
    private val row: EventModel.Content.Row.Frame
) : (Int) -> Unit {

    // Reports the frame's current page; the callback's own argument is not used.
    override fun invoke(value: Int) {
        onClick(row.frame.currentPageNumber)
    }
}
