package calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a fixed item count and binds nothing, so every row is the bare view from
 * onCreateViewHolder.
 */
class ItemAdapter(private val itemCount: Int) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent)
    }
}
