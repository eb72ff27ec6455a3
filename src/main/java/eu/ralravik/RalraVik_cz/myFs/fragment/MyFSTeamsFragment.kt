/*
 * Shows the favourite teams' finished games in a recycler container by wiring a section builder, a
 * games loader and an action bar into one FavoritesPresenter, which is created in onViewCreated.
 * The presenter exists only between onViewCreated and onDestroyView, and every call on it is
 * null-safe, so those calls do nothing outside that window. The ScreenCallbacks hooks show or hide
 * the action bar through the presenter. reset, setActive and tick forward to the base class's
 * loading-state methods. A screenshot tracker is registered with the host activity on resume and
 * unregistered on pause.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecyclerContainerBinding as RecyclerFrameBinding
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler
import app.event2.MyGamesLoader
import favorites.FavoritesTeamsSection
import app.home.EventListBuilder
import app.home.FavoritesPresenter
import app.injection2.ScreenCallbacks
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker
import app.stats.StatsTracker as ScreenStateCallbacks
import app.tracking2.Tracker as SurveyManager
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import translation.StringResolver

class MyFSTeamsFragment :
    MyFsTeamsFragmentBase(),
    ScreenCallbacks {
    /**
     * These three must be assigned before onViewCreated and onResume read them, because reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsLogger
    lateinit var surveyManager: SurveyManager
    lateinit var translate: StringResolver
    /**
     * Set in onCreateView, so onViewCreated can hand its recyclerView to the presenter.
     */
    private lateinit var binding: RecyclerFrameBinding

    /**
     * Built on first access in onResume, so analytics and surveyManager must already be set by
     * then; the section parameter is always UNKNOWN.
     */
    private val screenshotTracker by lazy {
        ScreenshotTracker(
            analytics,
            surveyManager,
            ScreenshotCaptureParameters(
                emptyList(),
                listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
                emptyList(),
                emptyList(),
            ),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before the view is gone, then drops the presenter with its views; presenter
        // is null if onViewCreated never ran.
        presenter?.refreshFavorites()
        presenter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerCallback in onResume, so the tracker listens only while the fragment
        // is resumed.
        screenshotTracker.unregisterCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        screenshotTracker.registerCallback(requireActivity())
    }

    /**
     * Returns a new callbacks object on each call; its start and stop do nothing and it reports
     * itself inactive.
     */
    override fun getStatsTracker(): ScreenStateCallbacks = NoOpCallbacks()

    override fun getLoaderCallbacks(): LoaderCallbackHandler? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val section = FavoritesTeamsSection(translate, analytics).buildList()
        // Asks for finished games only, with live-only filtering and odds turned off.
        val loader =
            MyGamesLoader(
                requireContext(),
                liveOnly = false,
                finishedOnly = true,
                oddsEnabled = false,
            )
        // The cast throws ClassCastException unless the host activity is an EventListActivity; the
        // action bar is built for the team search filter.
        val list = EventListBuilder(requireActivity() as EventListActivity, this.translate).buildEventList("SEARCH_FILTER_TEAM")
        this.presenter =
            FavoritesPresenter(
                fsLoadingObserver = this,
                loader = loader,
                actionBarPresenter = list,
                favoritesAdapter = section,
                favoritesRecyclerView = binding.recyclerView,
                context = requireActivity(),
            )
        this.presenter?.openFavoritesEditor()
    }

    override fun tick() {
        // Forwards to the base class to clear the loading state.
        resetLoadingState()
    }

    private class NoOpCallbacks : ScreenStateCallbacks() {
        override fun start() = Unit

        override fun stop() = Unit

        override fun isActive() = false
    }

    override fun loadContent() {
        presenter?.showActionBar()
    }

    override fun onPauseContent() {
        presenter?.hideActionBar()
    }

    override fun reset() {
        // Forwards to the base class to mark the screen as loading.
        markLoading()
    }

    override fun setActive(wasInForeground: Boolean) {
        // Passes the foreground flag straight to the base class's error marker.
        markError(wasInForeground)
    }

    private var presenter: FavoritesPresenter? = null
}
