/*
 * Concrete holder with no views of its own, built on EmptyRecyclerViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView.empty

import android.view.View
import eu.ralravik.RalraVik_cz.view.recyclerView.EmptyRecyclerViewHolder

class RecyclerViewHolderLayoutEmpty(view: View) : EmptyRecyclerViewHolder(view) {
}
