/*
 * Binds a Scored model into an ItemDetailBinding: the icon comes from the rank, the title is
 * hidden and the name fills the subtitle. bind casts its untyped arguments and delegates to
 * bindIcon.
 */
package app.feed6

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.match2.Scored
import app.resources.impl.CountryFlagResolver
import app.ui.binding.ItemDetailBinding

class PositionIconBinder : ViewBinder<Any, Any> {
    override fun bind(context: Context, holder: Any, model: Any) {
        bindIcon(context, holder as ItemDetailBinding, model as Scored)
    }

    fun bindIcon(
        context: Context,
        holder: ItemDetailBinding,
        model: Scored,
    ) {
        val imageRes = CountryFlagResolver.mapValue(model.rank)
        holder.iconView.setImageResource(imageRes)
        holder.titleView.visibility = View.GONE
        holder.subtitleView.text = model.name
    }
}
