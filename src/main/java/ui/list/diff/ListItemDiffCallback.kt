package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.eventlist3.Connection

/**
 * Connection rows are matched by rank id, and contents are compared by lastUpdated and the
 * prediction id.
 */
class ListItemDiffCallback : DiffUtil.ItemCallback<Connection>() {

    override fun areItemsTheSame(oldItem: Connection, newItem: Connection): Boolean {
        return oldItem.rowItem.rank.id == newItem.rowItem.rank.id
    }

    override fun areContentsTheSame(oldItem: Connection, newItem: Connection): Boolean {
        return oldItem.rowItem.lastUpdated == newItem.rowItem.lastUpdated
                && oldItem.rowItem.prediction.id == newItem.rowItem.prediction.id
    }
}
