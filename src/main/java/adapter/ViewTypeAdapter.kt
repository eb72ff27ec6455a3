/*
 * A ListAdapter whose items carry their own view type, so one list can mix types. RecyclerView
 * passes the item's type to onCreateViewHolder, which builds the holder from the factory map and
 * may attach a click listener. onBindViewHolder then hands the model to that type's Selectable
 * filler. The Builder collects these per-type maps and also builds the list-level diff callback
 * from the per-type ones. A view type that was never registered throws MissingViewTypeException
 * only when a holder is created or bound.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ViewTypeAdapter(
    private val fillers: Map<Int, Selectable>,
    private val viewFactories: Map<Int, (ViewGroup) -> RecyclerView.ViewHolder>,
    private val clickListeners: Map<Int, (Any) -> Unit>,
    diffCallback: DiffUtil.ItemCallback<AdapterItem>
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Throws instead of returning null, so a missing filler fails loudly at bind time.
     */
    fun getFiller(viewType: Int): Selectable {
        return fillers[viewType]
            ?: throw MissingViewTypeException("No filler defined for viewType: $viewType")
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getFiller(getItemViewType(position)).bind(getItem(position).model, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = viewFactories[viewType]?.invoke(parent)
            ?: throw MissingViewTypeException("No view factory defined for viewType: $viewType")

        // The listener is set once per created holder, not on every bind, so it looks up the
        // item's position when the click happens instead of capturing it.
        clickListeners[viewType]?.let { onClick ->
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder no longer maps to an item in this adapter, so such
                // clicks are dropped rather than calling getItem with it.
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position).model)
                }
            }
        }

        return holder
    }

    /**
     * The diffCallbackFactory receives the collected per-view-type diff callbacks and returns the
     * callback for whole items. By default this is a ViewTypeDiffCallback.
     */
    class Builder(
        private val diffCallbackFactory: (Map<Int, DiffUtil.ItemCallback<Any>>) -> DiffUtil.ItemCallback<AdapterItem> = { viewTypeSpecificDiffCallbacks ->
            ViewTypeDiffCallback(viewTypeSpecificDiffCallbacks = viewTypeSpecificDiffCallbacks)
        }
    ) {

        private val fillers = mutableMapOf<Int, Selectable>()

        private val viewHolderFactories = mutableMapOf<Int, (ViewGroup) -> RecyclerView.ViewHolder>()

        private val diffCallbacks = mutableMapOf<Int, DiffUtil.ItemCallback<Any>>()
        private val clickListeners = mutableMapOf<Int, (Any) -> Unit>()

        // A later call with the same viewType replaces its filler, factory and diff callback.
        // Leaving out onClick keeps any listener registered earlier.
        fun addViewType(
            viewType: Int,
            filler: Selectable,
            viewHolderFactory: (ViewGroup) -> RecyclerView.ViewHolder,
            diffCallback: DiffUtil.ItemCallback<Any>,
            onClick: ((Any) -> Unit)? = null
        ) = apply {
            fillers[viewType] = filler
            diffCallbacks[viewType] = diffCallback
            viewHolderFactories[viewType] = viewHolderFactory

            if (onClick != null) {
                clickListeners[viewType] = onClick
            }
        }

        /**
         * The same registration for a diff callback of the view type's own model type (the adapter
         * hands each callback only models of its view type).
         */
        @Suppress("UNCHECKED_CAST")
        fun addViewType(
            type: Int,
            delegate: Selectable,
            factory: (ViewGroup) -> RecyclerView.ViewHolder,
            diffUtil: DiffUtil.ItemCallback<*>,
        ) = addViewType(type, delegate, factory, diffUtil as DiffUtil.ItemCallback<Any>)

        // The diff callback is built here from the diff callbacks registered so far.
        fun build(): ViewTypeAdapter {
            return ViewTypeAdapter(
                fillers = fillers,
                viewFactories = viewHolderFactories,
                diffCallback = diffCallbackFactory(diffCallbacks),
                clickListeners = clickListeners
            )
        }
    }
}
