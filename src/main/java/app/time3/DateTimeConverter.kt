package app.time3

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset

/**
 * Conversions between instants and wall-clock values of a time zone.
 */
object DateTimeConverter {

    fun toLocalDateTime(instant: Instant, timeZone: TimeZone): LocalDateTime =
        instant.toLocalDateTime(timeZone)

    fun utcOffset(timeZone: TimeZone, instant: Instant): UtcOffset = timeZone.offsetAt(instant)
}
