/*
 * Turns the current time, or a debug override of it, into a window of labelled calendar days and
 * shows them in a list dialog. buildDateItems starts daysAgo calendar days before the base time
 * and makes 1 + 2 * daysAgo labels, so the base day sits in the middle. openCalendar enqueues a
 * task that runs later against an activity. That task reads the configured day range, builds the
 * labels from that range and hands them to the list factory. The dialog helper then shows the
 * result.
 */
package app.calendar

import android.content.res.Resources
import android.text.format.DateUtils
import app.config.AppConfig
import app.feature.LayoutIds
import app.feature.ResourceIds2
import app.fragment.FragmentDialogHelper
import app.list.ListDialog
import app.list.ListDialogFactory
import app.list.ListItemFactory
import app.time.Clock
import app.time.ClockSync
import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.time.TimeUtils
import app.time.TimeZoneProvider
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import tree.InitialSelection
import tree.TreeNode
import translation.StringResolver
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus

class CalendarDialogController(
    allMatches: Boolean,
    private val debugMode: DebugMode,
    private val config: AppConfig = ConfigComponent.INSTANCE,
    private val currentTime: Clock = ClockSync,
    private val translate: StringResolver = StringResolver.getInstance(),
    private val formattedDateTime: DateFormatter2 = DateFormatter2.DateShortFormat,
    private val timeZoneProvider: TimeZoneProvider = DefaultTimeZone,
    private val dateTimeUtils: TimeUtils = TimeUtils,
    private val dialogManager: FragmentDialogHelper = FragmentDialogHelper(),
    private val listViewDialogFragmentFactory: ListItemFactory = ListDialogFactory()
) {
    /**
     * Fixed at construction and passed as the last argument of every calendar dialog this
     * controller creates.
     */
    private val matchFilter = if (allMatches) {
        ListDialog.From.ALL_MATCHES
    } else {
        ListDialog.From.LEAGUE
    }

    /**
     * A negative daysAgo moves forward instead; the time of day of the base is kept.
     */
    fun getDaysAgoMillis(daysAgo: Int): Long {
        return if (debugMode.isCurrentDayOverrideEnabled) {
            plusCalendarDays(debugMode.currentDayOverride, -daysAgo)
        } else {
            plusCalendarDays(currentTime.currentTimeMillis(), -daysAgo)
        }
    }

    // Steps whole calendar days in the display zone, so a 23- or 25-hour DST day keeps the time of day.
    private fun plusCalendarDays(millis: Long, days: Int): Long =
        Instant.fromEpochMilliseconds(millis).plus(days, DateTimeUnit.DAY, timeZoneProvider.getTimeZone()).toEpochMilliseconds()

    /**
     * Labels come out oldest first; a day matching the real clock reads as the uppercased today
     * text, any other as date plus weekday name.
     */
    fun buildDateItems(daysAgo: Int, resources: Resources): List<TreeNode> {
        // For example, daysAgo 3 gives 7 items: three days back, the base day, then three days
        // ahead.
        val initialSize = 1 + 2 * daysAgo
        val calendarItems = ArrayList<TreeNode>(initialSize)
        // The array must have an entry for every index getDayOfWeek can return, or the lookup
        // throws.
        val dayOfWeeks = resources.getStringArray(LayoutIds.weekdays)
        var millis = getDaysAgoMillis(daysAgo)
        for (i in 0..<initialSize) {
            val text: String
            // Compared against the live clock, not the debug override used for the start date.
            if (dateTimeUtils.isSameDay(millis, currentTime)) {
                text = translate.getTranslation(ResourceIds2.today)
                    .uppercase(Locale.getDefault())
            } else {
                val dateString = formattedDateTime.formatMillis(millis, timeZoneProvider)
                val dayOfWeek = dayOfWeeks[dateTimeUtils.getDayOfWeek(millis, timeZoneProvider)]
                text = "$dateString $dayOfWeek"
            }

            val item = TreeNode(text, emptyList(), null)
            calendarItems.add(item)
            // Steps one calendar day per item.
            millis = plusCalendarDays(millis, 1)
        }
        return calendarItems
    }

    /**
     * Call openCalendar to enqueue dispatch to show calendar
     */
    fun openCalendar(daysAgo: Int) {
        // The body runs only when the pending tasks are dispatched, so the resources and fragment
        // manager come from the activity present at that moment.
        BaseRalraVikActivity.PendingTasks.enqueue { lsFragmentActivity ->
            val dayRange: Int = config.features().calendarDayRange().get()
            // The day range is read at dispatch time, and the initial index is daysAgo + dayRange;
            // with dayRange 7 and daysAgo 0 that is 7, the middle item.
            val fragment = listViewDialogFragmentFactory.createItem(
                InitialSelection(daysAgo + dayRange),
                dayRange,
                translate.getTranslation(
                    ResourceIds2.calendarTitle
                ),
                buildDateItems(
                    dayRange,
                    lsFragmentActivity.resources
                ),
                true,
                false,
                matchFilter
            )
            // The fixed tag names this dialog in the fragment manager.
            dialogManager.showDialog(
                lsFragmentActivity.supportFragmentManager, fragment, "list-dialog-calendar"
            )
        }
    }

    companion object
}
