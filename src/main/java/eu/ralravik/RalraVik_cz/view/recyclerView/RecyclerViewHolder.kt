/*
 * Base RecyclerView holder that wraps an item view and makes subclasses implement setViews.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    abstract fun setViews()

}
