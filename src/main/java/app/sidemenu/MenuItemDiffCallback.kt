/*
 * Lets ListAdapter work out which rows stayed, moved or changed between submitted lists.
 */
package app.sidemenu

import androidx.recyclerview.widget.DiffUtil

internal class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItem>() {
    // Headers are matched by title, sport rows by sport id
    fun itemsMatch(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return when (oldItem) {
            // DefaultState rows match only when the new item is the same instance.
            DefaultState -> newItem === oldItem
            is MenuHeaderItem ->
                newItem is MenuHeaderItem && oldItem.title == newItem.title

            is MenuSportItem -> newItem is MenuSportItem && oldItem.sportId == newItem.sportId
        }
    }

    /**
     * Data class equality compares every field. A sport row with the same id but new counts or
     * selection therefore counts as changed and is bound again.
     */
    fun contentsMatch(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean =
        itemsMatch(oldItem, newItem)

    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean =
        contentsMatch(oldItem, newItem)
}
