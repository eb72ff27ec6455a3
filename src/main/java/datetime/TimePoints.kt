package datetime

import clock.TimePoint
import clock.TimeSource
import clock.localDateTimeOf
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * An event time as the feeds send it (seconds since the epoch) as a reading of the same kind
 * [TimeSource.now] gives, so the two compare alike.
 */
fun TimeSource.toInstant(epochSeconds: Int): TimePoint =
    TimePoint(Instant.fromEpochSeconds(epochSeconds.toLong()))

/**
 * The reading's date in the device's time zone (the zone the feeds' days count in) against
 * [date]: negative when it falls before, 0 on that day, positive after.
 */
fun TimePoint.compareDate(date: LocalDate): Int = localDateTimeOf(this).date.compareTo(date)
