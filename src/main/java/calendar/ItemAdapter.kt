/*
 * Supplies a RecyclerView with a fixed number of blank views, each sized to fill its parent.
 */
package calendar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(private val itemCount: Int) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int = itemCount

    /**
     * Nothing is bound, so every position shows the same empty view.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
    }
}
