/*
 * Uses one slot of an event row for either the my-games icon or a formatted date, chosen by which
 * MgIconOrDateModel variant arrives. Each branch shows its own view and sets the other to GONE, so
 * a recycled holder does not keep the view from its previous model visible.
 */
package app.eventlist.filler

import android.view.View
import app.tournament.ui.TimeFormatter
import app.tournament.ui.TimeFormatterImpl
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder
import filler.DefaultFiller

class MgIconOrDateFiller (
    private val timeFormatter: TimeFormatter = TimeFormatterImpl()
) : DefaultFiller<MgIconOrDateModel, MgIconOrDateHolder> {

    override fun bind(model: MgIconOrDateModel, viewHolder: MgIconOrDateHolder) {
        // The trailing Unit gives the lambda a Unit result, whatever apply on the nullable view
        // returns; the date lambda below does the same.
        val fillMgIcon = { mgIconModel: MgIconOrDateModel.MgIconModel ->
            viewHolder.myGamesIconLegacy?.apply {
                // isEventInMT is passed on as a function, not a Boolean, so bindEvent decides when
                // to evaluate it.
                bindEvent(mgIconModel.myGamesEventEntity, mgIconModel.participantIds, mgIconModel.isEventInMT)
                visibility = View.VISIBLE
            }
            Unit
        }
        val fillDate = { dateModel: MgIconOrDateModel.DateModel ->
            viewHolder.apply {
                dateView?.apply {
                    visibility = View.VISIBLE
                    text = timeFormatter.formatDate(dateModel.dateTimestamp.toInt())
                }
            }
            Unit
        }
        // The when lists both variants of the sealed interface. A new variant needs its own branch
        // here, or neither view is touched.
        when(model) {
            is MgIconOrDateModel.MgIconModel -> {
                fillMgIcon(model)
                viewHolder.dateView?.visibility = View.GONE
            }
            is MgIconOrDateModel.DateModel -> {
                viewHolder.myGamesIconLegacy?.visibility = View.GONE
                fillDate(model)
            }
        }
    }

}
