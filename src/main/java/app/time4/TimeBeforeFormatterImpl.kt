/*
 * Turns a past timestamp into localized relative text from the injected Config strings: just now,
 * minutes or hours ago, yesterday, or a full date, picked in that order from the seconds elapsed;
 * future timestamps give an empty string.
 */
package app.time4

import app.time.Clock
import app.time.DateFormatter2
import app.time.TimeUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class TimeBeforeFormatterImpl : TimeBeforeFormatter, KoinComponent {

    private val strings: Config by inject()

    override fun format(
        inSeconds: Int,
        currentTime: Clock,
    ): String {
        val nowInSeconds = TimeUtils.millisToSeconds(currentTime.currentTimeMillis())
        // Positive for past timestamps; for example, 5400 seconds falls in the hours bucket as
        // 5400 / 3600 = 1 by integer division, and 150 seconds gives 2 minutes.
        val timestampDiffs = nowInSeconds - inSeconds
        val nowDayStart = TimeZoneDayMath.startOfDayInZone(
            currentTime.timeZoneProvider,
            nowInSeconds,
        )
        val yesterdayDayStart = nowDayStart - 60 * 60 * 24 // one day in seconds
        // Timestamps over a day old but after the start of yesterday show the yesterday string
        // instead of a date.
        val showRelativeFormat = inSeconds > yesterdayDayStart // since the start of yesterday
        val format = when {
            timestampDiffs < 0 -> "" // returns empty string in case of future
            timestampDiffs < 60 -> strings.stringResources.getString(strings.stringResources.justNow()) // less than a minute ago
            timestampDiffs < 60 * 60 -> // less than hour ago
                strings.stringResources.getString(strings.stringResources.timeAgo()).replace("%s",
                    formatCount(timestampDiffs / 60, strings.stringResources.getString(strings.stringResources.minutes())))
            timestampDiffs < 60 * 60 * 24 -> // less than a day ago
                strings.stringResources.getString(strings.stringResources.timeAgo()).replace("%s",
                    formatCount(timestampDiffs / 3600, strings.stringResources.getString(strings.stringResources.hours())))
            showRelativeFormat -> strings.stringResources.getString(strings.stringResources.yesterday())
            else -> {
                DateFormatter2.DateFormat2.instance
                    .formatSecondsInZone(inSeconds, currentTime.timeZoneProvider)
            }
        }
        return format
    }

    /**
     * Puts the count into the unit label's %s; the result then replaces %s in the time-ago string.
     */
    fun formatCount(count: Int, label: String): String {
        return label.replace("%s", count.toString())
    }
}
