/*
 * Tests whether an event belongs to a calendar date, either because it starts that day or because
 * it is live today.
 */
package app.sport.model

import clock.TimeSource
import datetime.compareDate
import datetime.toInstant
import kotlinx.datetime.LocalDate

fun EventModel.isEventOnDate(keyDate: LocalDate, timeSource: TimeSource): Boolean {
    // Because && binds tighter than ||, the live state counts only when the time source's current
    // moment falls on keyDate.
    return timeSource
        .toInstant(startTime)
        .compareDate(keyDate) == 0 || timeSource
        .now()
        .compareDate(keyDate) == 0 && eventState.isLive
}
