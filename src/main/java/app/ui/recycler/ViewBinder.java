/*
 * Binds an item object into a given RecyclerViewHolder.
 */
package app.ui.recycler;

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder;

public interface ViewBinder {
    void bind(RecyclerViewHolder holder, Object item);
}
