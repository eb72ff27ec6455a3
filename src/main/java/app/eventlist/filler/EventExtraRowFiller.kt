/*
 * Fills an optional extra row with text that the event's source formats from the event. The row is
 * hidden when there is no source or the formatted text is empty.
 */
package app.eventlist.filler

import android.view.View
import app.filler.DefaultFiller
import app.participant.EventModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventExtraRowHolder

class EventExtraRowFiller : DefaultFiller<EventModel, EventExtraRowHolder> {
    override fun fill(model: EventModel, viewHolder: EventExtraRowHolder) {
        // Both views are needed, so a holder that lacks either one is left untouched rather than
        // half filled.
        if (viewHolder.extraRowLayout == null || viewHolder.extraRowValue == null) {
            return
        }
        val text = model.eventSource?.format(model)
        if (text != null && text.isNotEmpty()) {
            viewHolder.extraRowValue?.text = text
            viewHolder.extraRowLayout?.visibility = View.VISIBLE
        } else {
            viewHolder.extraRowLayout?.visibility = View.GONE
        }
    }
}
