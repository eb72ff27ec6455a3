/*
 * Compares Connection rows through their listItem. The event name identifies a row, and a new
 * lastUpdated value or showOdds flag makes DiffUtil rebind it.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.eventlist3.Connection

class ListItemDiffCallback : DiffUtil.ItemCallback<Connection>() {

    override fun areItemsTheSame(oldItem: Connection, newItem: Connection): Boolean {
        return oldItem.listItem.event.name == newItem.listItem.event.name
    }

    override fun areContentsTheSame(oldItem: Connection, newItem: Connection): Boolean {
        return oldItem.listItem.lastUpdated == newItem.listItem.lastUpdated
                && oldItem.listItem.odds.showOdds == newItem.listItem.odds.showOdds
    }
}
