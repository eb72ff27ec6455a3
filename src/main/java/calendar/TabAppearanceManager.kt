/*
 * Builds and restyles the custom views of a day-tab strip that covers offsets -dayRange to
 * +dayRange. populateTabs must run before the other methods, because they index into tabViews and
 * it fills that list in tab order. Each tab gets one of three text appearances: selected for
 * selectedIndex, active for days in the last setActiveDays list, and inactive otherwise. selectDay
 * and setActiveDays keep these consistent when the selection or the active set changes.
 */
package calendar

import android.content.Context
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.feature.LayoutIds
import app.feature.ResourceIds2
import app.feature.ResourceIdsD
import app.time.Clock
import app.time.ClockSync
import app.time.DateFormatter2
import app.time.TimeUtils
import app.time.TimeZoneProvider
import app.ui.binding.LabelPairBinding
import app.url.DebugMode
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import translation.StringResolver

class TabAppearanceManager(
    private val dayRange: Int,
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val translate: StringResolver,
    private val debugMode: DebugMode,
    private val dateTimeUtils: TimeUtils = TimeUtils,
    private val currentTime: Clock = ClockSync
) {
    private val weekdayNames = context.resources.getStringArray(LayoutIds.weekdays)
    private val tabViews = mutableListOf<LabelPairBinding>()
    private var activeDays = listOf<Int>()
    /**
     * Holds a tab index, not a day offset, and starts on the centre tab, which is offset 0.
     */
    private var selectedIndex = dayRange
    private var pendingInitialScroll = true

    private fun applyTabStyle(position: Int) {
        // The index is turned back into an offset, because activeDays holds offsets.
        if (activeDays.contains(position - dayRange)) setActiveStyle(tabViews[position])
        else setInactiveStyle(tabViews[position])
    }

    private fun dayLabel(isToday: Boolean, dayOfWeek: Int) =
        if (isToday) translate.getTranslation(ResourceIds2.today)
        else weekdayNames[dayOfWeek - 1]

    fun addTab(tab: TabLayout.Tab?, calendar: Calendar, timeZoneProvider: TimeZoneProvider) {
        val labelPair = LabelPairBinding.inflate(layoutInflater)
        tab?.customView = labelPair.root
        val isToday = dateTimeUtils.isSameDay(calendar.timeInMillis, currentTime)
        setInactiveStyle(labelPair)
        labelPair.valueText.text = dayLabel(isToday, calendar[DAY_OF_WEEK])
        labelPair.labelText.text = DateFormatter2.DateShortFormat.instance.formatMillis(calendar.timeInMillis, timeZoneProvider)
        // List index matches tab position only when tabs are added in order, as populateTabs does.
        tabViews.add(labelPair)
    }

    fun populateTabs(tabLayout: TabLayout, calendar: Calendar, timeZoneProvider: TimeZoneProvider, selected: Int) {
        if (debugMode.isCurrentDayOverrideEnabled) calendar.timeInMillis = debugMode.currentDayOverride
        // This changes the caller's calendar. It steps back to the first day, then moves forward
        // one day per tab, so with dayRange 3 it ends 4 days after the start.
        calendar.add(DAY_OF_MONTH, -dayRange)
        selectedIndex = selected + dayRange
        for (i in -dayRange..dayRange) {
            addTab(tabLayout.getTabAt(i + dayRange), calendar, timeZoneProvider)
            calendar.add(DAY_OF_MONTH, 1)
        }
    }

    fun selectDay(viewPager: ViewPager2, position: Int) {
        // The old tab is set back to active or inactive before the new one is marked.
        applyTabStyle(selectedIndex)
        selectedIndex = position
        setSelectedStyle(tabViews[position])
        if (pendingInitialScroll) {
            // The first scroll is posted to the pager's message queue
            viewPager.post {
                // selectedIndex is read when the post runs, so a later selectDay made before then
                // wins.
                viewPager.setCurrentItem(selectedIndex, true)
                pendingInitialScroll = false
            }
        } else viewPager.setCurrentItem(selectedIndex, true)
    }

    fun setActiveDays(activeRelativeDays: List<Int>) {
        // Every tab but the selected one is reset first, so days missing from the new list lose their active style.
        tabViews.forEachIndexed { i, it -> if (i == selectedIndex) setSelectedStyle(it) else setInactiveStyle(it) }
        activeRelativeDays
            .filter { it <= dayRange && -dayRange <= it }
            .forEach {
                val index = it + dayRange
                if (selectedIndex == index) setSelectedStyle(tabViews[index])
                else setActiveStyle(tabViews[index])
            }
        // The list is kept unfiltered, but out-of-range entries never match an index in
        // applyTabStyle.
        activeDays = activeRelativeDays
    }

    private fun setActiveStyle(label: LabelPairBinding) {
        label.labelText.setTextAppearance(context, ResourceIdsD.activeTabText)
        label.valueText.setTextAppearance(context, ResourceIdsD.activeTabText)
    }

    private fun setInactiveStyle(label: LabelPairBinding) {
        label.labelText.setTextAppearance(context, ResourceIdsD.inactiveTabText)
        label.valueText.setTextAppearance(context, ResourceIdsD.inactiveTabText)
    }

    private fun setSelectedStyle(label: LabelPairBinding) {
        label.labelText.setTextAppearance(context, ResourceIdsD.selectedTabText)
        label.valueText.setTextAppearance(context, ResourceIdsD.selectedTabText)
    }
}
