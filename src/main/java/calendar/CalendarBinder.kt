/*
 * Connects a calendar widget to CalendarViewModel in both directions. A tap on a day goes from the
 * widget through selectDay into the view model, analytics and navigation. The view model's day
 * offset and active days flow back to the widget, and each sport id it emits triggers a reload of
 * active days. observeState must run once the view exists, because it sets up the widget and
 * starts collecting against the view's lifecycle owner.
 */
package calendar

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.lifecycle2.FlowLifecycleCollector
import app.navigation.NavigationRouter
import app.navigation6.NavigationPage
import app.time.TimeZoneProvider
import java.util.Calendar

class CalendarBinder(
    private val basicCalendarPresenter: CalendarSetup,
    private val calendarFragmentViewModel: CalendarViewModel,
    private val analytics: AnalyticsLogger,
    private val sportIdGetter: () -> Int,
    private val navigationDispatcher: NavigationRouter,
    private val flowWrapper: FlowLifecycleCollector = FlowLifecycleCollector
) {
    /**
     * Stores the offset in the view model, then logs the day event with the current sport id, then
     * switches navigation to the league list for that sport and day.
     */
    fun selectDay(dayOffset: Int) {
        calendarFragmentViewModel.selectDayOffset(dayOffset)
        analytics
            .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportIdGetter())
            .setIntParam(AnalyticsEvent.AnalyticsParam.DAY, dayOffset)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ORIGIN, "CALENDAR")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "SPORT")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_DAY)
        navigationDispatcher.changeSport(NavigationPage.MainScreenLeagueList(sportIdGetter(), dayOffset))
    }

    fun observeState(
        context: Context,
        calendar: Calendar,
        view: View,
        viewLifecycleOwner: LifecycleOwner,
        timeZoneProvider: TimeZoneProvider,
        timezone: Int
    ) {
        // Read once here, so every later sport id reloads active days for this same day of month;
        // for example, with the calendar on the 14th, each sport emitted afterwards reloads with
        // 14.
        val calendarDay = calendar.get(Calendar.DAY_OF_MONTH)
        basicCalendarPresenter.setup(context, calendar, view, timeZoneProvider) {
            selectDay(it)
        }
        flowWrapper.collectInLifecycle(calendarFragmentViewModel.dayOffset, viewLifecycleOwner, {
            basicCalendarPresenter.selectDay(it)
        })
        flowWrapper.collectInLifecycle(calendarFragmentViewModel.activeDays, viewLifecycleOwner, {
            basicCalendarPresenter.setItems(it)
        })

        flowWrapper.collectInLifecycle(calendarFragmentViewModel.sportId, viewLifecycleOwner, { sportId ->
            calendarFragmentViewModel.reloadActiveDays(calendarDay, sportId, timezone)
        })
    }

}
