/*
 * Maps a list index to a key by applying the given function to that row.
 */
package transfers.ui

import player.roster.EventModel

internal class RowKeyLambda(
    private val rowKey: (EventModel.Content.Row) -> Any,
    private val rows: List<EventModel.Content.Row>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = rowKey(rows[index])
}
