/*
 * Sorts day-modelled events into four lists and hands them over together as FeedLists. Callers
 * invoke addEvent once per event and then call build. Each addEvent call checks the live state,
 * visibility, featured flag and day offset on its own, so one event can land in several lists.
 * build passes the lists to FeedLists in upcoming, live, visible, featured order.
 */
package app.events.daymodel

import app.eventlist3.FeedLists
import java.util.ArrayList

class DayEventsBuilder {
    companion object

    private val visibleEvents: MutableList<EventWithDayModel> = ArrayList()
    private val liveEvents: MutableList<EventWithDayModel> = ArrayList()
    private val upcomingEvents: MutableList<EventWithDayModel> = ArrayList()
    private val featuredEvents: MutableList<EventWithDayModel> = ArrayList()

    fun addEvent(eventWithDayModel: EventWithDayModel) {
        // An event counts as current when its day offset is -1 or later, or when it is live. An
        // event at offset -3 is kept only if it is live.
        if (eventWithDayModel.event().isVisible &&
            (eventWithDayModel.dayOffset() >= -1 || eventWithDayModel.event().isLive)
        ) {
            visibleEvents.add(eventWithDayModel)
        }

        // Live events are collected whatever their offset or visibility.
        if (eventWithDayModel.event().isLive) {
            liveEvents.add(eventWithDayModel)
        }

        if (eventWithDayModel.dayOffset() >= -1 || eventWithDayModel.event().isLive) {
            upcomingEvents.add(eventWithDayModel)
        }

        if (eventWithDayModel.event().isFeatured &&
            (eventWithDayModel.dayOffset() >= -1 || eventWithDayModel.event().isLive)
        ) {
            featuredEvents.add(eventWithDayModel)
        }
    }

    fun build(): FeedLists = FeedLists(
        upcomingEvents,
        liveEvents,
        visibleEvents,
        featuredEvents
    )
}
