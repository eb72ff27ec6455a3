/*
 * Identifies day sections by day. A section with the same day is rebound only when its visibility
 * or its event count differs.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import daysection.DaySectionModel

internal class ItemDiffCallback : DiffUtil.ItemCallback<DaySectionModel>() {

    override fun areItemsTheSame(oldItem: DaySectionModel, newItem: DaySectionModel): Boolean {
        return oldItem.day == newItem.day
    }

    override fun areContentsTheSame(oldItem: DaySectionModel, newItem: DaySectionModel): Boolean {
        return oldItem.visible == newItem.visible
            && oldItem.eventCount == newItem.eventCount
    }
}
