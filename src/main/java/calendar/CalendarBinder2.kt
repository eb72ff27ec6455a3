/*
 * Shows a day calendar as a pager of dayRange*2+1 pages, one for each day offset from -dayRange to
 * +dayRange, under a tab strip whose labels and styles TabAppearanceManager owns. setup must run
 * first, because it binds the views that selectDay needs. It also builds the tabs, opens the pager
 * on the view model's current day and passes swipes on to the day setter.
 */
package calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfig
import app.time.TimeZoneProvider
import app.ui.binding.TabPagerBinding
import app.url.DebugMode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar
import translation.StringResolver

class CalendarBinder2(
    private val translate: StringResolver,
    private val viewModel: CalendarViewModel,
    context: Context,
    config: AppConfig,
    debugMode: DebugMode,
    private val tabAppearanceManager: TabAppearanceManager = TabAppearanceManager(config.settings().calendarDayRange().get(), context, LayoutInflater.from(context), translate, debugMode)
) : CalendarSetup {
    private lateinit var viewBinding: TabPagerBinding
    private val dayRange = config.settings().calendarDayRange().get()

    override fun setup(
        context: Context,
        calendar: Calendar,
        calendarView: View,
        timeZoneProvider: TimeZoneProvider,
        selectedDaySetter: (day: Int) -> Unit
    ) {
        viewBinding = TabPagerBinding.bind(calendarView)
        // With dayRange 3 this gives 7 pages, and page index equals day offset plus dayRange, so
        // page 0 is offset -3.
        viewBinding.viewPager.adapter = ItemAdapter(dayRange * 2 + 1)
        TabLayoutMediator(viewBinding.tabButton, viewBinding.viewPager, true) { tab, position ->
            onTabConfigured(tab, position)
        }.attach()
        val initialDay = viewModel.dayOffset.value
        // This runs after attach, so the mediator has already made the tabs that populateTabs
        // fetches by index.
        tabAppearanceManager.populateTabs(viewBinding.tabButton, calendar, timeZoneProvider, initialDay)
        // The pager opens on that day's page: its first layout reports the current page selected.
        viewBinding.viewPager.setCurrentItem(initialDay + dayRange, false)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This maps the page index back to a day offset, so position 5 with dayRange 3
                // gives day 2.
                val day = position - dayRange
                // Skip if this day is already the selected one
                if (day == viewModel.dayOffset.value) return
                // Navigate to the selected day
                selectedDaySetter.invoke(day)
            }
        })
    }

    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
        // Tab views are filled in by TabAppearanceManager
    }

    override fun selectDay(day: Int) {
        // The day offset is shifted to a tab index, so day -1 with dayRange 3 gives index 2.
        tabAppearanceManager.selectDay(viewBinding.viewPager, day + dayRange)
    }

    override fun setItems(activeRelativeDays: List<Int>) {
        tabAppearanceManager.setActiveDays(activeRelativeDays)
    }
}
