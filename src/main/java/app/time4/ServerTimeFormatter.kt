/*
 * Formats UTC second timestamps in the configured zone as time of day, short date, or a smart form
 * that switches to the year format when the timestamp falls on a different day than the clock's
 * current day.
 */
package app.time4

import app.time.Clock
import app.time.ClockSync
import app.time.DateFormatter2
import app.time.DateFormatter2.DateShortFormat
import app.time.DateFormatter2.YearFormat
import app.time.DefaultTimeZone
import app.time.TimeUtils
import app.time.TimeZoneProvider

class ServerTimeFormatter(
    private val serverTime: Clock = ClockSync,
    private val timeZoneProvider: TimeZoneProvider = DefaultTimeZone
) : DateFormatter {

    override fun formatTimeOfDay(secondsInUTC: Int): String {
        return DateFormatter2.TimeFormat.instance.formatSecondsInZone(
            secondsInUTC,
            timeZoneProvider
        )
    }

    override fun formatDate(secondsInUTC: Int): String {
        return DateFormatter2.DateShortFormat.instance.formatSecondsInZone(secondsInUTC, timeZoneProvider)
    }

    override fun formatSmart(secondsInUTC: Int): String {
        return formatWithStyle(secondsInUTC, DateShortFormat.instance)
    }

    fun formatWithStyle(secondsInUTC: Int, style: DateFormatter2): String {
        // Days are compared by day of year in the clock's zone, while the text is formatted in
        // timeZoneProvider; any other day gives YearFormat whatever style was passed, and the same
        // day keeps style.
        val formatter: DateFormatter2 = when {
            TimeUtils.getDayOfYear(
                serverTime.currentTimeMillis(),
                serverTime.timeZoneProvider
            ) != TimeUtils.getDayOfYear(
                TimeUtils.secondsToMillis(secondsInUTC),
                serverTime.timeZoneProvider
            ) -> {
                YearFormat.instance
            }
            else -> {
                style
            }
        }
        return formatter.formatSecondsInZone(secondsInUTC, timeZoneProvider)
    }
}
