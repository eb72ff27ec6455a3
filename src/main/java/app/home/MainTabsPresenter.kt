/*
 * Drives a four-position tab pager: it fills each TabLayout tab's custom view and title, logs tab
 * selections to analytics, and rebuilds the action bar controller with a search filter for each
 * page. It also mirrors view-model state into the loading callbacks and into whether the pager
 * accepts swipes. Positions 0 to 3 stand for matches, teams, players and news. The init block
 * assigns the controller before the page callback that replaces it is registered, because that
 * callback reads and overwrites actionBarPresenter on every selection.
 */
package app.home

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.event2.CounterViewModel
import app.event2.MyFsNewsViewModel
import app.event2.MyFsViewModel
import app.feature.ResourceIds2
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.injection2.ScreenCallbacks
import app.notifications.settings.ActionBarController
import app.ui.PageSelectionTracker
import com.google.android.material.tabs.TabLayout
import translation.StringResolver

class MainTabsPresenter(
    private val translate: StringResolver,
    private val actionBarPresenterFactory: EventListBuilder,
    private val model: MyFsViewModel,
    private val scrollingViewModel: CounterViewModel,
    private val newsViewModel: MyFsNewsViewModel,
    private val viewPager: ViewPager2,
    analytics: AnalyticsLogger,
    private val fsLoadingObserver: ScreenCallbacks,
    private val viewLifecycleOwner: LifecycleOwner,
    tabCount: Int
) {

    /**
     * Replaced on each page selection, so detachActionBar acts on the controller built for the
     * page selected most recently.
     */
    private var actionBarPresenter: ActionBarController

    init {
        // Only pagers with more than three tabs keep extra pages alive; with four tabs the limit
        // becomes 3, which keeps every page outside the current one.
        if (tabCount > 3) {
            viewPager.setOffscreenPageLimit(tabCount - 1)
        }
        observeFsState()
        observeScrollState()
        // Each selected position is logged, and getTabId throws for any position above 3.
        viewPager.registerOnPageChangeCallback(PageSelectionTracker { position ->
            trackTabSelection(analytics, position)
        })
        // The initial controller has no search filter and is shown at once, before any page
        // selection occurs.
        actionBarPresenter = actionBarPresenterFactory.buildEventList(null)
        actionBarPresenter.onItemChanged(null)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 3) {
                    // Selecting the news page sets the news view model's error flag to true; a
                    // NewsListPresenter observing that view model treats true as a retry request
                    // and loads if nothing is loaded yet.
                    newsViewModel.setErrorState(true)
                }
                updateSearchFilter(position)
            }
        })
    }

    private fun trackTabSelection(
        analytics: AnalyticsLogger,
        position: Int
    ) {
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, getTabId(position).name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_MAIN_FAV)
    }

    /**
     * Unlike the title helpers, this mapping has no fallback, so only positions 0 to 3 are valid
     * here.
     */
    private fun getTabId(position: Int): AnalyticsEvent.TabId = when (position) {
        0 -> AnalyticsEvent.TabId.MATCHES
        1 -> AnalyticsEvent.TabId.TEAMS
        2 -> AnalyticsEvent.TabId.PLAYERS
        3 -> AnalyticsEvent.TabId.NEWS
        else -> throw IllegalArgumentException("No tab id for position $position")
    }

    /**
     * Any position other than 0, 1 or 2 falls back to the news tab id.
     */
    private fun getTabTitleResId(position: Int): Int = when (position) {
        0 -> ViewIds.tabMatches
        1 -> ViewIds.tabTeams
        2 -> ViewIds.tabPlayers
        else -> ViewIds.tabNews
    }

    /**
     * Like the id mapping, any position outside 0 to 2 is given the news title.
     */
    private fun getTabTitle(position: Int): String = when (position) {
        0 -> translate.getTranslation(ResourceIds2.tabMatchesTitle)
        1 -> translate.getTranslation(ResourceIds2.tabTeamsTitle)
        2 -> translate.getTranslation(ResourceIds2.tabPlayersTitle)
        else -> translate.getTranslation(ResourceIds2.tabNewsTitle)
    }

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(ResourceIdsA.tabItemLayout)
        tab.setId(getTabTitleResId(position))
        tab.customView?.findViewById<AppCompatTextView>(ViewIds.tabTitleText)?.text = getTabTitle(position)
        // Resource id 0 removes the custom view's background.
        tab.customView?.setBackgroundResource(0)
    }

    private fun observeFsState() {
        // A true value resets the callbacks, and a false value ticks them as finished.
        model.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) fsLoadingObserver.reset() else fsLoadingObserver.tick()
        }
        // Only true is forwarded; a false value leaves the callbacks as they are.
        model.errorLiveData.observe(viewLifecycleOwner) { isError ->
            if (isError) fsLoadingObserver.setActive(isError)
        }
    }

    private fun observeScrollState() {
        // Swiping between pages is allowed only while the count is 0; any other value disables
        // user input on the pager.
        scrollingViewModel.count.observe(viewLifecycleOwner) { state ->
            viewPager.setUserInputEnabled(state == 0)
        }
    }

    fun detachActionBar() {
        actionBarPresenter.onItemSelected(null)
    }

    private fun updateSearchFilter(position: Int) {
        // Position 1 gives "SEARCH_FILTER_TEAM" and position 2 gives "SEARCH_FILTER_PLAYER";
        // positions 0 and 3 give null, which matches the initial controller.
        val searchFilter = when (position) {
            1 -> "SEARCH_FILTER_TEAM"
            2 -> "SEARCH_FILTER_PLAYER"
            else -> null
        }
        actionBarPresenter = actionBarPresenterFactory.buildEventList(searchFilter)
        actionBarPresenter.onItemChanged(null)
    }
}
