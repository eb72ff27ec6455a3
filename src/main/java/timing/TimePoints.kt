package timing

import clock.TimePoint
import clock.localDateTimeOf
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil

/**
 * The reading as a date and time in the device's time zone, the zone the feeds' days count in.
 */
fun TimePoint.toLocal(): LocalDateTime = localDateTimeOf(this)

/**
 * Days from the reading's local date to [date]: negative for past dates, so yesterday gives -1.
 */
fun TimePoint.daysTo(date: LocalDate): Int = toLocal().date.daysUntil(date)
