/*
 * Nodes are matched by type, so two nodes of one type count as the same item, and their ID
 * property then decides whether it is redrawn.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import nodes.Node2
import nodes.PropertyType

class ValueTypeDiffCallback : DiffUtil.ItemCallback<Node2>() {

    override fun areItemsTheSame(oldItem: Node2, newItem: Node2): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: Node2, newItem: Node2): Boolean {
        val idType = PropertyType.ID
        return oldItem.property(idType) == newItem.property(idType)
    }
}
