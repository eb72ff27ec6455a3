/*
 * Hides events that fall outside a one-day window of seconds, built from dayOffset and the clock's
 * time-zone offset. When the debug current-day override is on, the window moves by the number of
 * days from now to the override date. accept combines the event's own filtered-out flag with the
 * window test.
 */
package app.feed.parse

import app.debug.mode.DebugModeSettingsHolder
import app.participant.EventEntity
import app.time.Clock
import app.time.TimeUtils
import app.time4.TimeZoneDayMath
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.App
import java.util.Calendar

private const val SECONDS_IN_DAY = 86400

/**
 * callback filtru, vrací true pokud zápas nemá být zobrazen v daném dnu
 */
class DayWindowEventFilter(private val currentTime: Clock, private val dayOffset: Int) : Filter {

    /**
     * While the field is null, every read fetches settings from the holder again.
     */
    private var settings2: DebugMode? = null
        get() = field ?: DebugModeSettingsHolder.getSettings(App.getContext())

    override fun accept(event: EventEntity): Boolean {
        return !event.isFilteredOut()
                && !isInDayWindow(event.getStartTime(), event.getEndTime())
    }

    private fun isInDayWindow(startTime: Int, endTime: Int): Boolean {
        val dayWindow = if (settings2!!.isCurrentDayOverrideEnabled) {
            val daysBetween = TimeUtils.daysBetween(
                (Calendar.getInstance().timeInMillis / 1000L).toInt(),
                (settings2!!.currentDayOverride / 1000L).toInt()
            )
            // Example: daysBetween 2, dayOffset -1 and a zone offset of 3600 give the window
            // [90000, 176400).
            val startTime = SECONDS_IN_DAY * (daysBetween + dayOffset) + TimeZoneDayMath.offsetSeconds(
                currentTime
            )
            startTime to startTime + SECONDS_IN_DAY
        } else {
            val startTime =
                SECONDS_IN_DAY * dayOffset + TimeZoneDayMath.offsetSeconds(currentTime)
            startTime to startTime + SECONDS_IN_DAY
        }
        // An endTime of 0 means no end, so only the start check can match.
        return (dayWindow.first <= startTime && startTime < dayWindow.second) // match starts in day window
                || (endTime != 0 && dayWindow.first <= endTime && endTime < dayWindow.second) // match ends in day window
                || (endTime != 0 && dayWindow.first > startTime && dayWindow.second <= endTime) // match started before day window and didn't end here
    }
}
