package diff

import androidx.recyclerview.widget.DiffUtil
import app.event.model.EventContext

/**
 * Sport header rows of the favourites lists: one row per sport, drawn from the sport alone, so the
 * same sport is the same row with the same contents.
 */
class SectionDiffCallback : DiffUtil.ItemCallback<EventContext>() {

    override fun areItemsTheSame(oldItem: EventContext, newItem: EventContext): Boolean {
        return oldItem.sportId == newItem.sportId
    }

    override fun areContentsTheSame(oldItem: EventContext, newItem: EventContext): Boolean {
        return oldItem.sportId == newItem.sportId
    }
}
