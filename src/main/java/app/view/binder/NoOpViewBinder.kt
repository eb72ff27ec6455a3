/*
 * Binds nothing, for rows whose views need no data from their model.
 */
package app.view.binder

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder
import app.ui.recycler.ViewBinder

class NoOpViewBinder :
    ViewBinder {
    override fun bind(
        holder: RecyclerViewHolder,
        model: Any,
    ) {
        // no op
    }
}
