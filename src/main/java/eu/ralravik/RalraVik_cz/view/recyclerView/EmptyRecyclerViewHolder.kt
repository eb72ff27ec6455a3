/*
 * Recycler holder base whose setViews is fixed as a no-op.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.View

abstract class EmptyRecyclerViewHolder : RecyclerViewHolder {

    constructor(view: View) : super(view)

    final override fun setViews() = Unit

}
