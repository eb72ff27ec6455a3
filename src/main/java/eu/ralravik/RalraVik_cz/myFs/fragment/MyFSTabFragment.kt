/*
 * Hosts a tabbed pager whose pages come from MyFsStateAdapter and whose tab headers are configured
 * by MainTabsPresenter. onCreateView picks three or four tabs from a feature flag. onViewCreated
 * then hands that count to both the presenter and the adapter and links the TabLayout to the
 * ViewPager2 through TabLayoutMediator. The three view models are activity-scoped, so fragments of
 * the same activity share them. A lazily built screenshot tracker is registered with the activity
 * on resume and unregistered on pause.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.event2.CounterViewModel
import app.event2.MyFsNewsViewModel
import app.event2.MyFsStateAdapter
import app.event2.MyFsViewModel
import app.home.EventListBuilder
import app.home.MainTabsPresenter
import app.injection2.ScreenCallbacks
import resources.R
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker
import app.stats.StatsTracker
import app.tracking2.Tracker
import app.url.DebugMode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler
import javax.inject.Inject

class MyFSTabFragment : MyFsTabFragmentBase(), ScreenCallbacks {

    @Inject
    lateinit var config: AppConfig
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var surveyManager: Tracker

    @Inject
    lateinit var debugMode : DebugMode
    /**
     * This is only a default, because onCreateView overwrites it from fourthTabEnabled before
     * onViewCreated reads it, so the presenter and adapter always get the same count.
     */
    private var tabCount: Int = 4

    /**
     * Tied to the view lifecycle: it is created in onViewCreated and cleared in onDestroyView, so
     * every use goes through a safe call.
     */
    private var tabPresenter : MainTabsPresenter? = null

    val tabsViewModel by activityViewModels<MyFsViewModel>()
    private val sportViewModel by activityViewModels<CounterViewModel>()
    val raceViewModel by activityViewModels<MyFsNewsViewModel>()

    override fun loadContent() {}

    override fun isContentVisible(): Boolean = isAdded && !isHidden
    override fun reset() {
        markLoading()
    }
    override fun setActive(wasInForeground: Boolean) {
        markError(true)
    }
    override fun onPauseContent() {
        tabPresenter?.detachActionBar()
    }

    /**
     * Returns an inert tracker whose start and stop do nothing and which always reports itself
     * inactive.
     */
    override fun getStatsTracker(): StatsTracker = object : StatsTracker() {
        override fun start() {}
        override fun stop() {}
        override fun isActive(): Boolean = false
    }

    override fun getLoaderCallbacks(): LoaderCallbackHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tabCount = if (config.features.fourthTabEnabled.get()) 4 else 3
        // Inflate the layout for this fragment
        val inflatedView = inflater.inflate(R.layout.fragment_my_fs_tab, container, false)
        return inflatedView
    }
    override fun onDestroyView() {
        super.onDestroyView()
        tabPresenter = null
    }
    override fun onPause() {
        super.onPause()
        // Pairs with registerCallback in onResume, so the screenshot tracker is attached to the
        // activity only while this fragment is resumed.
        controller.unregisterCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        controller.registerCallback(requireActivity())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val arguments: Bundle? = arguments

        // Copies the nested event-list argument bundle into the saved state before the base class
        // saves, and stores null under the key if the arguments or the nested bundle are missing.
        outState.putBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS",arguments?.getBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS"))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager: ViewPager2 = view.findViewById(R.id.my_fs_tab_pager)

        // The cast throws if this fragment is hosted by any other activity.
        val eventListActivity = requireActivity() as EventListActivity
        val eventListBuilder = EventListBuilder(eventListActivity, eventTracker)

        tabPresenter = MainTabsPresenter(
            eventTracker,
            eventListBuilder,
            tabsViewModel,
            sportViewModel,
            raceViewModel,
            viewPager,
            analytics,
            this,
            viewLifecycleOwner,
            tabCount
        )

        viewPager.adapter = MyFsStateAdapter(
            arguments,
            tabCount,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        val tabLayout = view.findViewById<TabLayout>(R.id.my_fs_tab_layout)

        // The mediator asks the presenter to configure each tab by position, and the safe call
        // leaves a tab unconfigured if the presenter has already been cleared.
        TabLayoutMediator(tabLayout, viewPager){tab, position ->
            tabPresenter?.configureTab(tab, position)
        }.attach()
    }

    companion object {}

    override fun tick() {
        resetLoadingState()
    }

    /**
     * Lazy, so the injected analytics and surveyManager are first read on use in onResume, not
     * when the fragment is constructed.
     */
    private val controller: ScreenshotTracker by lazy {
        ScreenshotTracker(
            analytics = analytics,
            surveyManager = surveyManager,
            parameters = ScreenshotCaptureParameters(
                ints = listOf(),
                strings = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                booleans = emptyList(),
                longs = emptyList())
        )
    }

}
