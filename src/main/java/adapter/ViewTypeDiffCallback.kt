/*
 * Compares adapter items by first requiring equal view types, then delegating identity and content
 * checks to the callback registered for that view type. Each callback therefore only sees pairs of
 * models from its own type.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil

class ViewTypeDiffCallback(
    private val viewTypeSpecificDiffCallbacks: Map<Int, DiffUtil.ItemCallback<Any>>
) : DiffUtil.ItemCallback<AdapterItem>() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // Items with different view types never count as the same item, whatever their models.
        if (viewTypesDiffer(oldItem, newItem)) return false

        return getDiffCallback(oldItem.viewType)
            .areItemsTheSame(oldItem.model, newItem.model)
    }

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        if (viewTypesDiffer(oldItem, newItem)) return false

        return getDiffCallback(oldItem.viewType)
            .areContentsTheSame(oldItem.model, newItem.model)
    }

    fun viewTypesDiffer(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return oldItem.viewType != newItem.viewType
    }

    /**
     * Throws for a view type that has no callback instead of treating the items as different.
     */
    fun getDiffCallback(viewType: Int): DiffUtil.ItemCallback<Any> {
        return viewTypeSpecificDiffCallbacks[viewType]
            ?: throw MissingDiffCallbackException("Missing diffCallback for viewType: $viewType")
    }
}
