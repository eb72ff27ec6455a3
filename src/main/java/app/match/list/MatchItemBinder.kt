/*
 * Fills a summary row from a match item: its name goes into the second text view, its rank
 * formatted as a date in the provider's zone into the first, and the item background colour onto
 * the body.
 */
package app.match.list

import android.content.Context
import app.binding.api.ViewBinder
import sport.participants.Group as MatchItem
import app.resources3.ColorIds
import app.time.DateFormatter2
import app.time.TimeZoneProvider
import app.ui.binding.SummaryBinding

class MatchItemBinder(private val timeZoneProvider: TimeZoneProvider) : ViewBinder<SummaryBinding, MatchItem> {
    override fun bind(context: Context, holder: SummaryBinding, model: MatchItem) {
        val date = DateFormatter2.DateFormat2.formatSecondsInZone(model.rank, timeZoneProvider)

        holder.apply {
            second.text = model.name

            first.text = date

            body.setBackgroundColor(context.resources.getColor(ColorIds.itemBackground))
        }
    }
}
