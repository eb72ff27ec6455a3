package clock

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Where feed URL builders read the current time from.
 */
fun interface TimeSource {
    fun now(): TimePoint
}

/**
 * One reading of a [TimeSource].
 */
data class TimePoint(val instant: Instant)

/**
 * The reading as a date and time in the device's time zone, the zone the feeds' day offsets
 * count in.
 */
fun localDateTimeOf(timePoint: TimePoint): LocalDateTime =
    timePoint.instant.toLocalDateTime(TimeZone.currentSystemDefault())
