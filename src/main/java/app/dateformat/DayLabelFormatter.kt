/*
 * Builds a label for the day dayOffset days from now: the translated "today" string when that day
 * matches the server clock's day, otherwise a weekday name, followed in both cases by a
 * short-format date. The base time comes from a debug override when one is enabled, and from
 * server time otherwise.
 */
package app.dateformat

import android.content.Context
import app.debug.mode.DebugModeSettingsHolder
import app.feature.ResourceIds2
import app.feature.SportUtils
import app.time.ClockSync
import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.time.TimeUtils
import app.time.TimeZoneProvider
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.App
import translation.StringResolver

/**
 * Formats day labels: the "today" translation or the weekday name, followed by the short date.
 */
public class DayLabelFormatter(
    private val dateTimeUtils: TimeUtils = TimeUtils,
    private val serverTime: ClockSync = ClockSync,
    private val timeZoneProvider: TimeZoneProvider = DefaultTimeZone,
    private val dateShort: DateFormatter2 = DateFormatter2.DateShortFormat,
    private val translate: StringResolver = StringResolver.getInstance(),
    private val debugMode: Lazy<DebugMode> = lazy {
        /**
         * Resolved on the first access of debugMode.value, then reused for every later call.
         */
        DebugModeSettingsHolder.getSettings(App.getContext())
    },
) {

    public fun formatDayLabel(dayOffset: Int, context: Context): String {
        val dayMillis = if (debugMode.value.isCurrentDayOverrideEnabled) {
            // The 24L makes the product a Long, so large offsets do not overflow Int; e.g.
            // dayOffset 2 adds 172,800,000 ms to the override.
            debugMode.value.currentDayOverride + dayOffset * 24L * 60 * 60 * 1000
        } else {
            dateTimeUtils.plusDays(serverTime.currentTimeMillis(), dayOffset)
        }

        val dayLabel = if (dateTimeUtils.isSameDay(dayMillis, serverTime)) {
            translate.getTranslation(ResourceIds2.today)
        } else {
            // The weekday index from getDayOfWeek becomes a name through SportUtils, using the
            // caller's context.
            SportUtils.getStringFromArray(dateTimeUtils.getDayOfWeek(dayMillis, timeZoneProvider), context)
        }

        return "$dayLabel ${dateShort.formatMillis(dayMillis, timeZoneProvider)}"
    }
}
