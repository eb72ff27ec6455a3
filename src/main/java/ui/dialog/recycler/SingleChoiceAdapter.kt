/*
 * Shows each array element as a row titled by its string form, with one row marked as selected.
 * Tapping any row reports it through onItemSelected and moves the selection there. Only the
 * selected row shows an action button, and a tap on it reports onItemConfirmed with that row's
 * index and item. The selection lives only in selectedIndex, which each bind compares against the
 * row's position.
 */
package ui.dialog.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources3.RawIds
import app.resources3.StyleIds
import app.resources3.ViewIds

/**
 * If the starting selectedIndex is outside the array, no row is shown as selected until one is
 * tapped.
 */
internal class SingleChoiceAdapter(private val data: Array<Any>, private val listener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener, private var selectedIndex: Int, private val buttonText: String?) : RecyclerView.Adapter<SingleChoiceAdapter.ItemViewHolder>() {

    private val itemLayoutRes = RawIds.dialogListItem

    class ItemViewHolder(container: ConstraintLayout) : RecyclerView.ViewHolder(container) {
        val container: ConstraintLayout = container
        val titleView : TextView = container.findViewById(ViewIds.itemTitle)
        val actionButton: Button = container.findViewById(ViewIds.itemButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView: ConstraintLayout = inflater.inflate(itemLayoutRes, parent, false) as ConstraintLayout
        val holder = ItemViewHolder(itemView)
        return holder
    }

    private fun showSelected(holder: ItemViewHolder, item: Any, index: Int) {
        holder.titleView.setTextAppearance(StyleIds.selectedItemText)
        with(holder.actionButton) {
            visibility = View.VISIBLE
            // A null buttonText leaves the button without a label.
            text = buttonText
            setOnClickListener {
                // The index and item are captured at bind time, so each rebind points the button
                // at its current row.
                listener.onItemConfirmed(index, item)
            }
        }
        holder.container.isSelected = true
    }

    private fun showUnselected(holder: ItemViewHolder) {
        holder.titleView.setTextAppearance(StyleIds.itemText)
        holder.actionButton.visibility = View.GONE
        holder.container.isSelected = false
    }

    /**
     * Rows are recycled, so both branches set the title style, button visibility and selected
     * state, or a reused holder would keep the previous row's look.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.titleView.text = "${data[position]}"

        if (selectedIndex == position) {
            showSelected(holder, data[position], position)
        } else {
            showUnselected(holder)
        }

        holder.container.setOnClickListener {
            listener.onItemSelected(data[position])

            selectedIndex = position
            // Rebinding every row clears the old selection: with selectedIndex 2, tapping row 5
            // reports data[5], sets selectedIndex to 5, then row 2 loses its button and row 5
            // gains it.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.size
}
