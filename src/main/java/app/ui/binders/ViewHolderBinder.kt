/*
 * Binds any model by handing the view holder's context and binding to a ViewBinder.
 */
package app.ui.binders

import adapter.Selectable
import app.adapter2.BindingViewHolder
import app.binding.api.ViewBinder

class ViewHolderBinder(
    private val viewHolderFiller: ViewBinder<*, *>
) : Selectable {
    override fun bind(model: Any?, viewHolder: Any?) = bind(model, viewHolder as BindingViewHolder)

    /**
     * The unchecked cast lets any model through, so a type mismatch surfaces only inside
     * ViewBinder.bind.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bind(model: Any?, viewHolder: BindingViewHolder) {
        (viewHolderFiller as ViewBinder<Any, Any?>).bind(viewHolder.itemView.context, viewHolder.binding, model)
    }
}
