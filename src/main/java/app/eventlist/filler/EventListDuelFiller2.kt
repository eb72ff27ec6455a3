/*
 * Binds a duel row by setting a click listener on the holder's root view, then hands the rest of
 * the filling to the wrapped EventListDuelFiller. A tap opens the event through a new
 * EventNavigator, using the model's event name and sport id.
 */
package app.eventlist.filler

import android.view.View
import app.league.EventNavigator
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import filler.DefaultFiller

/**
 * Allows to bind [EventListDuelHolder] with its events.
 * It sets [View.OnClickListener] to holder
 */
class EventListDuelFiller2(
    private val eventListDuelFiller: EventListDuelFiller,
) :
    DefaultFiller<EventListDuelModel, EventListDuelHolder> {
    private companion object {
        private fun onDuelClick(model: EventListDuelModel, v: View) {
            EventNavigator().openEvent(model.eventModel.name, model.eventModel.sportId)
        }
    }

    override fun bind(model: EventListDuelModel, viewHolder: EventListDuelHolder) {
        // Setting the listener replaces any listener from an earlier bind, so a recycled holder
        // opens the event of its current model.
        viewHolder.root.setOnClickListener { onDuelClick(model, it) }
        eventListDuelFiller.fill(model, viewHolder)
    }
}
