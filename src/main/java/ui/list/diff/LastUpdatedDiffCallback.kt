/*
 * Works for any event list item model. Rows are keyed by the event model's name and are rebound
 * when lastUpdated or the prediction's showOdds flag changes.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemModel

class LastUpdatedDiffCallback<T: EventListItemModel> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.event.model.name == newItem.event.model.name
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.lastUpdated == newItem.lastUpdated
                && oldItem.prediction.showOdds == newItem.prediction.showOdds
    }
}
