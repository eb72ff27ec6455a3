/*
 * Diff rules for sub-header rows, where only the column model decides whether a row is rebound.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.binding.EventListSubHeaderStageInfoColumnsModel

class CollectionDiffCallback<T : EventListSubHeaderStageInfoColumnsModel> : DiffUtil.ItemCallback<T>() {

    /**
     * Every pair counts as the same item, leaving areContentsTheSame to decide on a rebind.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        val dayFirstColumns = oldItem.columnsModel
        val daySecondColumns = newItem.columnsModel
        var result = dayFirstColumns == daySecondColumns

        if (!result) {
            // Unequal models still match when both are present and agree on showOdds,
            // isRankAfterParticipant and columnsText as sets. For example, ["A","B","B"] against
            // ["B","A"] passes. A single null gives false, and two nulls already matched above.
            result = if (dayFirstColumns != null && daySecondColumns != null) {
                if (dayFirstColumns.showOdds != daySecondColumns.showOdds
                    || dayFirstColumns.isRankAfterParticipant != daySecondColumns.isRankAfterParticipant
                    || (!dayFirstColumns.columnsText.containsAll(daySecondColumns.columnsText)
                    || !daySecondColumns.columnsText.containsAll(dayFirstColumns.columnsText))
                ) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }

        return result
    }
}
