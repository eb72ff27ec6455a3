package league.detail

import app.datastream.Combiner
import app.datastream.Timestamped
import app.eventlist6.EventListModel
import league.detail.SelvaNorEventsUpdateModel.UpdateEvent

/**
 * Merges league event updates: update into update, update into the event list, and one event's
 * update into its event. As the streams' [Combiner], it combines by [merge].
 */
interface TournamentEventsUpdater : Combiner<Timestamped, Timestamped> {
    fun merge(oldData: Timestamped, updateData: Timestamped): Timestamped

    fun mergeEvents(oldData: List<EventListModel>, updateData: SelvaNorEventsUpdateModel): List<EventListModel>

    fun applyUpdate(updatedEvents: Map<String, UpdateEvent>, mainEvent: EventListModel): EventListModel

    fun mergeUpdatedEvent(newUpdatedEvent: UpdateEvent, old: UpdateEvent?): UpdateEvent

    override fun combine(oldData: Timestamped, updateData: Timestamped): Timestamped = merge(oldData, updateData)
}
