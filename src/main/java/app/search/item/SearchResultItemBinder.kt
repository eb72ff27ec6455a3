/*
 * Fills a search result row holder from a SearchItem, setting the title, subtitle, country flag
 * and logo.
 */
package app.search.item

import android.content.Context
import android.view.View

import app.binding.api.ViewBinder
import app.lookup3.IntMapper
import app.resources.impl.CountryFlagResolver

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class SearchResultItemBinder(
    private val flagResolver: IntMapper = CountryFlagResolver,
) : ViewBinder<SearchResultItemHolder, SearchItem> {

    override fun bind(context: Context, holder: SearchResultItemHolder, model: SearchItem) {
        holder.title.text = model.title
        holder.subtitle.text = model.participantTeam
        // Visibility is set in both branches because a holder bound earlier may still carry the
        // previous item's setting.
        if (model.isFlagHidden) {
            holder.flag.visibility = View.GONE
        } else {
            holder.flag.setImageResource(flagResolver.mapValue(model.countryId))
            holder.flag.visibility = View.VISIBLE
        }
        // For the data classes shown, toString lists every field, so equal items produce equal
        // tags on the root and the logo.
        val fingerPrint = model.toString()
        holder.root.tag = fingerPrint
        holder.logo.tag = fingerPrint
        holder.logo.setImageWithPadding(model.imageUrl, model.isFallbackImage, true, 4)
    }

}
