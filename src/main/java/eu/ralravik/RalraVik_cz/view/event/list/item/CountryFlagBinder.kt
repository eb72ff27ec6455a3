/*
 * Shows a country flag in an ImageView: the view is first cleared with ViewUtils.reset, then given
 * the drawable resource that countryFlagResolver maps from the numeric id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.widget.ImageView
import app.binding.api.ViewBinder
import app.resources.impl.CountryFlagResolver
import imageutils.ViewUtils

class CountryFlagBinder(
    private val countryFlagResolver: CountryFlagResolver = CountryFlagResolver
) : ViewBinder<ImageView, Int> {

    override fun bind(context: Context, countryFlag: ImageView, id: Int) {
        ViewUtils.reset(countryFlag)
        countryFlag.setImageResource(countryFlagResolver.mapValue(id))
    }

}
