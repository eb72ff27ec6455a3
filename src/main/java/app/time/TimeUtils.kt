/*
 * Day, duration and unit helpers over epoch timestamps, with seconds as Int and millis as Long.
 * Calendar fields come from a LocalDateTime that the shared LocalTimeConverter builds in the given
 * zone. daysBetween, startOfDay and hoursSince use plain arithmetic on UTC seconds instead.
 */
package app.time

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlin.time.Duration.Companion.milliseconds

object TimeUtils {
    @JvmField
    val instance: TimeUtils = this

    private val localTimes = LocalTimeConverter()
    fun getDayOfMonth(
        timestampMillis: Long,
        timeZoneProvider: TimeZoneProvider = DefaultTimeZone
    ): Int =
        localTimes.localDateTimeFromMillis(timestampMillis, timeZoneProvider).dayOfMonth

    fun getDayOfWeek(timestampMillis: Long, timeZoneProvider: TimeZoneProvider): Int =
        localTimes.localDateTimeFromMillis(timestampMillis, timeZoneProvider)
            .dayOfWeek.ordinal

    fun getDayOfYear(timestampMillis: Long, timeZoneProvider: TimeZoneProvider): Int =
        localTimes.localDateTimeFromMillis(timestampMillis, timeZoneProvider)
            .dayOfYear

    fun daysBetweenDates(startDate: Int, endDate: Int): Int {
        val instantStart = Instant.fromEpochSeconds(startDate.toLong())
        val instantEnd = Instant.fromEpochSeconds(endDate.toLong())
        // Counts whole calendar days in the system default zone.
        return instantStart.daysUntil(instantEnd, TimeZone.currentSystemDefault())
    }

    @Suppress("MagicNumber")
    fun daysBetween(startSeconds: Int, endSeconds: Int): Int =
        (startOfDay(endSeconds) - startOfDay(startSeconds)) / 86_400

    fun hoursSince(startDate: Int, currentTime: Clock): Int {
        // Truncates, so 5_399 elapsed seconds count as 1 hour.
        return (millisToSeconds(currentTime.currentTimeMillis()) - startDate) / 3600
    }

    @Suppress("MagicNumber")
    fun startOfDay(epochSeconds: Int): Int = epochSeconds - epochSeconds % 86_400

    @Suppress("MagicNumber")
    fun secondsToMillis(epochSeconds: Int): Long = epochSeconds * 1000L

    @Suppress("MagicNumber")
    fun plusDays(epochMillis: Long, days: Int): Long =
        Instant.fromEpochMilliseconds(epochMillis)
            .plus((days * 86_400_000L).milliseconds)
            .toEpochMilliseconds()

    @Suppress("MagicNumber")
    fun millisToSeconds(epochMillis: Long): Int =
        (epochMillis / 1000).toInt()

    fun isSameDay(feedStartDateSnapshot: Long, serverTime: Clock): Boolean =
        getDayOfMonth(feedStartDateSnapshot) == getDayOfMonth(serverTime.currentTimeMillis())
}
