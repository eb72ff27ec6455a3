/*
 * Binds a model by casting it to T and passing it with the holder's binding to the ViewFiller.
 */
package app.ui.binding2

import adapter.Selectable
import app.adapter2.BindingViewHolder
import filler.ViewFiller

class ViewFillerBinder<T : Any, VH: BindingViewHolder>(
    private val viewFiller: ViewFiller<T>
) : Selectable<Any, VH> {
    @Suppress("UNCHECKED_CAST")
    override fun bindModel(model: Any, viewHolder: VH) {
        viewFiller.fill(model as T, viewHolder.binding)
    }
}
