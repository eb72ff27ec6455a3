/*
 * Matches event list rows by event name and rebinds a row only when its lastUpdated value or its
 * odds showOdds flag differs. Other changes with an unchanged lastUpdated keep the old binding.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexRowData

class EventListItemDiffCallback : DiffUtil.ItemCallback<EvneDexRowData>() {

    override fun areItemsTheSame(oldItem: EvneDexRowData, newItem: EvneDexRowData): Boolean {
        return oldItem.rowItem.event.name == newItem.rowItem.event.name
    }

    override fun areContentsTheSame(oldItem: EvneDexRowData, newItem: EvneDexRowData): Boolean {
        return oldItem.rowItem.lastUpdated == newItem.rowItem.lastUpdated
                && oldItem.rowItem.odds.showOdds == newItem.rowItem.odds.showOdds
    }
}
