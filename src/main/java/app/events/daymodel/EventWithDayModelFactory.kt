/*
 * Wraps an EventEntity in an EventWithDayModel by taking a clamped day offset from the event's
 * start and end times.
 */
package app.events.daymodel

import app.time.Clock
import app.time4.DayOffsetCalculator
import app.time4.TimeZoneDayMath
import app.participant.EventEntity

class EventWithDayModelFactory {
    fun createEventWithDayModel(currentTime: Clock, eventEntity: EventEntity): EventWithDayModel {
        val dayOffset = DayOffsetCalculator.dayOffsetClamped(
            currentTime,
            eventEntity.getStartTime(),
            eventEntity.getEndTime()
        )
        // 86400000 is the number of milliseconds in a day, so an offset of 2 moves the current
        // time forward 172800000 ms before TimeZoneDayMath converts it.
        val featuredStartTime = TimeZoneDayMath.toUtcMillis(
            currentTime.timeZoneProvider,
            currentTime.currentTimeMillis() + dayOffset * 86400000L
        )
        return EventWithDayModel(
            eventEntity,
            dayOffset,
            featuredStartTime
        )
    }
}
