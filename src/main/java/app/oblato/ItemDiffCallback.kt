/*
 * Compares EventInfo items for DiffUtil: identity comes from the id, and contents match only when
 * the whole objects are equal.
 */
package app.oblato

import androidx.recyclerview.widget.DiffUtil
import app.event.EventInfo

class ItemDiffCallback : DiffUtil.ItemCallback<EventInfo>() {

    override fun areItemsTheSame(oldItem: EventInfo, newItem: EventInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EventInfo, newItem: EventInfo): Boolean {
        return oldItem == newItem
    }
}
