/*
 * Fills a NewsItemBinding row from a SelectItemListItem.Model, setting label, selected value, an
 * optional end arrow and the row's click listener.
 */
package app.selection.list

import android.content.Context
import app.binding.api.ViewBinder
import app.feature.ResourceIds
import app.ui.binding.NewsItemBinding

class SelectItemBinder : ViewBinder<Any?, Any?> {

    override fun bind(context: Context?, holder: Any?, item: Any?) {
        // Unchecked casts: a holder or item of another type throws ClassCastException.
        bindSelectItem(context, holder as NewsItemBinding, item as SelectItemListItem.Model)
    }

    fun bindSelectItem(context: Context?, holder: NewsItemBinding, model: SelectItemListItem.Model) {
        holder.label.text = model.label
        holder.value.text = model.selectedItemLabel ?: ""
        // A resource id of 0 means no drawable, so a binding rebound with showArrow false loses
        // any arrow it showed before.
        val endIcon = if (model.showArrow) ResourceIds.arrowIcon else 0
        holder.value.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0)
        holder.root.setOnClickListener(model.onClickListener)
    }
}
