/*
 * Creates view holders for a parent ViewGroup and supplies the ViewBinder used to bind items into
 * them.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder;

public interface ViewHolderDelegate {
    RecyclerViewHolder createViewHolder(ViewGroup parent);
    ViewBinder getBinder();
}
