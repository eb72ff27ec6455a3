package app.time4

import app.time.Clock
import app.time.OffsetUtils
import app.time.TimeUtils
import app.time.TimeZoneProvider

/**
 * Time math in the current [Clock] time zone.
 *
 * Instants are moved into the time zone returned by
 * [Clock.timeZoneProvider] before day-boundary calculations are done.
 */
object TimeZoneDayMath {

    fun startOfDayMillis(currentTime: Clock): Long {
        return TimeUtils.secondsToMillis(startOfDaySeconds(currentTime))
    }

    fun startOfDaySeconds(currentTime: Clock): Int {
        return startOfDayInZone(
            currentTime.timeZoneProvider,
            TimeUtils.millisToSeconds(currentTime.currentTimeMillis())
        )
    }

    /**
     * Returns the start of day for [secondsInUTC] after applying the zone offset.
     */
    fun startOfDayInZone(timeZoneProvider: TimeZoneProvider, secondsInUTC: Int): Int {
        // The offset is added before truncating, so the day boundary is the local one, not UTC
        // midnight.
        return TimeUtils.startOfDay(OffsetUtils.addOffset(timeZoneProvider, secondsInUTC))
    }

    /**
     * Returns the UTC instant of local midnight for the day containing epochMillis.
     */
    fun toUtcMillis(timeZoneProvider: TimeZoneProvider, epochMillis: Long): Long {
        val zoneEpochSeconds = TimeUtils.millisToSeconds(epochMillis)
        val startOfDayLocalSeconds = startOfDayInZone(timeZoneProvider, zoneEpochSeconds)
        // Subtracting the offset valid at local midnight turns the local day start back into UTC.
        return TimeUtils.secondsToMillis(
            startOfDayLocalSeconds
                - OffsetUtils.offsetSeconds(
                    timeZoneProvider,
                    startOfDayLocalSeconds
                )
        )
    }

    /**
     * Despite the name, this returns the UTC seconds of the current local day start.
     */
    fun offsetSeconds(currentTime: Clock): Int {
        return TimeUtils.millisToSeconds(
            toUtcMillis(
                currentTime.timeZoneProvider,
                currentTime.currentTimeMillis()
            )
        )
    }
}
