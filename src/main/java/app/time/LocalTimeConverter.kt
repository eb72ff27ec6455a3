/*
 * Turns epoch seconds or millis into a LocalDateTime by building an Instant and passing it with a
 * time zone to DateTimeConverter. The zone comes from the given provider, except in
 * localDateTimeFromSecondsDefault, which uses the device's current system zone.
 */
package app.time

import app.time3.DateTimeConverter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

class LocalTimeConverter {
    fun localDateTimeFromSeconds(seconds: Int, timeZoneProvider: TimeZoneProvider): LocalDateTime {
        // Int seconds are widened to Long before building the instant.
        val instant = Instant.fromEpochSeconds(seconds.toLong())
        return DateTimeConverter.toLocalDateTime(instant, timeZoneProvider.getTimeZone())
    }

    fun localDateTimeFromMillis(millis: Long, timeZoneProvider: TimeZoneProvider): LocalDateTime {
        val instant = Instant.fromEpochMilliseconds(millis)
        return DateTimeConverter.toLocalDateTime(instant, timeZoneProvider.getTimeZone())
    }

    fun localDateTimeFromSecondsDefault(seconds: Int): LocalDateTime {
        val instant = Instant.fromEpochSeconds(seconds.toLong())
        return DateTimeConverter.toLocalDateTime(instant, TimeZone.currentSystemDefault())
    }
}
