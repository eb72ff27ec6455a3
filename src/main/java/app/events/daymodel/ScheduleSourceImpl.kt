/*
 * Builds the event-list adapter from the events that the DataGetter supplies. Each event is
 * wrapped by the factory and may be moved to today before it goes into a new DayEventsBuilder
 * taken from handlerFactory. The adapter gets the built FeedLists, and its other collections start
 * empty. @Synchronized makes concurrent createAdapter calls on one instance run one after another.
 */
package app.events.daymodel

import app.eventlist3.CollectedItemsAdapter as EventListAdapter
import app.eventlist3.EventListDataProviderSettings as EventListItem
import app.events.daymodel.ScheduleSource.DataGetter
import app.time.Clock
import app.time4.TimeZoneDayMath
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class ScheduleSourceImpl(
    val handlerFactory: HandlerFactory,
    val eventWithDayModelFactory: EventWithDayModelFactory,
    val currentTime: Clock
) : ScheduleSource  {
    override
    @Synchronized fun createAdapter(
        settings: EventListItem,
        dataGetter: DataGetter
    ): EventListAdapter {
        val builder = handlerFactory.createDayEventsBuilder()

        // Computed once, before the loop, so every event moved to today shares the same start
        // value.
        val today0h = TimeZoneDayMath.toUtcMillis(currentTime.timeZoneProvider, currentTime.currentTimeMillis())
        for (eventEntity in dataGetter.getEvents()) {
            var event = eventWithDayModelFactory.createEventWithDayModel(
                currentTime,
                eventEntity
            )
            // A previewable event whose offset is negative is reset to offset 0 at today0h, so it
            // passes DayEventsBuilder's offset test. A previewable event at -5 becomes 0, while a
            // non-previewable one keeps -5.
            if (event.dayOffset() < 0 && eventEntity.getModel().isPreviewable()) {
                event = EventWithDayModel(
                    eventEntity,
                    0,
                    today0h
                );
            };
            builder.addEvent(event)
        }

        return EventListAdapter(HashSet<Any>(), ArrayList<Any>(), HashMap<Any, Any>(), ArrayList<Any>(), builder.build())
    }
}
