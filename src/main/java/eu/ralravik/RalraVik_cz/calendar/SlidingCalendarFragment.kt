/*
 * Calendar fragment that implements CalendarHost and delegates its setup to the host's helpers.
 * onCreateView builds the presenter and inflates a tab pager layout, then onViewCreated binds that
 * presenter to the view. Injected fields supply the clock, time zone, calendar, config, analytics
 * and navigation the presenter needs. The view model is scoped to the hosting activity, not to
 * this fragment.
 */
package eu.ralravik.RalraVik_cz.calendar

import app.feature.SportDataActivity
import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.TabPagerBinding
import calendar.BaseCalendarFragment
import calendar.CalendarBinder
import calendar.CalendarBinder2
import calendar.CalendarViewModel
import app.config.AppConfig
import app.url.DebugMode
import java.util.Calendar
import javax.inject.Inject
import app.navigation.NavigationRouter
import app.time.Clock
import app.time.TimeZoneProvider
import translation.StringResolver

class SlidingCalendarFragment : CalendarHost, BaseCalendarFragment() {

    @Inject
    lateinit var translate: StringResolver

    @Inject
    lateinit var config: AppConfig

    /**
     * activityViewModels returns the same instance to any fragment of this activity that asks for
     * CalendarViewModel.
     */
    private val viewModel: CalendarViewModel by activityViewModels()

    /**
     * Assigned by createPresenter during onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CalendarBinder

    @Inject
    override lateinit var currentTime: Clock

    @Inject
    override lateinit var timeZoneProvider: TimeZoneProvider

    @Inject
    override lateinit var calendar: Calendar

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var navigationDispatcher: NavigationRouter

    @Inject
    lateinit var debugMode: DebugMode


    /**
     * Both binders get the same activity-scoped view model. readActivityValue is passed as a
     * function reference, so the sport id is read whenever the binder calls it, not here.
     */
    override fun createPresenter(): CalendarBinder {
        val binder = CalendarBinder2(translate, viewModel, requireContext(), config, debugMode)
        return CalendarBinder(binder, viewModel, analytics, this::readActivityValue, navigationDispatcher)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Throws if the fragment is detached or its activity is not a SportDataActivity.
     */
    private fun readActivityValue(): Int {
        return (requireActivity() as SportDataActivity).sport.sportId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded, so only the view from the helper is shown.
        super.onCreateView(inflater, container, savedInstanceState)

        return CalendarHost.initAndInflate(this, inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter binds to the view only after the superclass has finished its own view
        // setup.
        CalendarHost.bindPresenter(this, view, savedInstanceState)
    }
}
