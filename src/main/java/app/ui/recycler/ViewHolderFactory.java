/*
 * Single-method factory that creates a RecyclerViewHolder for a given parent ViewGroup.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder;

public interface ViewHolderFactory {
    RecyclerViewHolder createViewHolder(ViewGroup parent);
}
