package filler

import adapter.Selectable
import app.adapter2.BindingViewHolder

/**
 * Puts a row filler into the view-type adapter (adapter.ViewTypeAdapter): the adapter's model is
 * handed on as it comes, and a holder made by a binding factory is unwrapped to the binding object
 * (the row's own holder class) the filler fills.
 */
class ItemFiller(private val filler: app.filler.DefaultFiller<*, *>) : Selectable {
    @Suppress("UNCHECKED_CAST")
    override fun bind(model: Any?, viewHolder: Any?) {
        val holder = if (viewHolder is BindingViewHolder) viewHolder.binding else viewHolder
        (filler as app.filler.DefaultFiller<Any?, Any?>).fill(model, holder)
    }
}
