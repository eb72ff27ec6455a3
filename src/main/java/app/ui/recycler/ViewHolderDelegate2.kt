/*
 * Pairs a holder factory with a binder, so the adapter can both create holders for one view type
 * and fill them.
 */
package app.ui.recycler

import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder

class ViewHolderDelegate2(
    private val holderFactory: ViewHolderFactory,
    private val filler: ViewBinder
) : ViewHolderDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerViewHolder = holderFactory.createViewHolder(parent)

    override fun getBinder() = filler
}
