/*
 * A RecyclerView adapter that maps each item's view type id to a delegate. The delegate creates
 * the holder for that type, and its binder fills the holder with the item's payload.
 */
package app.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder

class ItemAdapter() : RecyclerView.Adapter<RecyclerViewHolder>() {

    private var items = mutableListOf<RecyclerItem>()

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType().id()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder = delegateForViewType(viewType).createViewHolder(parent)

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show
     * through here.
     */
    fun setItems(modelList: MutableList<RecyclerItem>) {
        items = modelList
    }

    private fun bindItem(holder: RecyclerViewHolder, position: Int) {
        val model = items[position]
        // holder.itemViewType is the id returned by getItemViewType, which EventModel.fromViewType
        // turns back into the same delegate.
        delegateForViewType(holder.itemViewType).getBinder().bind(holder, model.item)
    }

    private fun delegateForViewType(viewTypeIndex: Int): ViewHolderDelegate {
        val viewType = EventModel.fromViewType(viewTypeIndex)
        return viewType.delegate()
    }
}
