package app.events.daymodel

import app.participant.EventEntity

/**
 * An event with the day it falls on, as whole days from today (day: -1 yesterday, 0 today), and
 * the start of that day in UTC millis (timestamp), which the day's section header shows.
 */
data class EventWithDayModel(val eventEntity: EventEntity, val day: Int, val timestamp: Long) {
    fun dayOffset(): Int = day

    fun event(): EventEntity = eventEntity
}
