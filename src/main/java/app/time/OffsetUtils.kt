/*
 * Works out a time zone's UTC offset at a given moment, in seconds, millis or whole hours. Every
 * method ends in offsetSeconds, which asks DateTimeConverter for the zone's offset at that
 * instant. The result can therefore differ between two moments in one zone.
 */
package app.time

import app.time3.DateTimeConverter
import kotlinx.datetime.Instant

object OffsetUtils {
    fun addOffset(timeZoneProvider: TimeZoneProvider, seconds: Int): Int {
        // Shifts a UTC epoch second to local wall-clock seconds: in a +3600 zone, 0 becomes 3600.
        return seconds + offsetSeconds(timeZoneProvider, seconds)
    }

    fun currentOffsetHours(currentTime: Clock): Int {
        return offsetHours(currentTime.timeZoneProvider, currentTime.currentTimeMillis())
    }

    fun offsetHours(timeZoneProvider: TimeZoneProvider, millis: Long): Int {
        // Integer division truncates, so a +5:30 offset of 19_800_000 ms gives 5.
        return (offsetMillis(timeZoneProvider, millis) / 3_600_000L).toInt()
    }

    fun offsetMillis(timeZoneProvider: TimeZoneProvider, millis: Long): Long {
        // Goes through whole seconds, so the sub-second part of millis is dropped before the
        // lookup.
        return TimeUtils.secondsToMillis(
            offsetSeconds(
                timeZoneProvider,
                TimeUtils.millisToSeconds(millis)
            )
        )
    }

    /**
     * The argument is read as epoch seconds.
     */
    fun offsetSeconds(timeZoneProvider: TimeZoneProvider, millis: Int): Int {
        val instant = Instant.fromEpochSeconds(millis.toLong())
        return DateTimeConverter.utcOffset(timeZoneProvider.getTimeZone(), instant).totalSeconds
    }
}
