/*
 * Maps a list index to a content type by applying the given function to that row.
 */
package transfers.ui

import player.roster.EventModel

internal class RowContentTypeLambda(
    private val contentType: (EventModel.Content.Row) -> Any?,
    private val rows: List<EventModel.Content.Row>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(rows[index])
}
