/*
 * Binds a list of tab ids and an active id to a ViewPager2 and its TabLayout. The first full bind
 * builds the adapter and links it to the tab row, after which the row is rebuilt whenever the
 * adapter's ids change. Later binds only hand the adapter new ids, and a bind with the ids already
 * shown just moves to the active tab. Selection runs on posted main-thread passes, and the tab
 * listener that reports choices to the action listener, tracker and analytics is attached only
 * then.
 */
package app.match.tabs

import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import colors.ThemeResolver
import app.presenter.StagePresenter
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.tabs6.TabKind
import app.tracking2.Tracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DetailTabsController(
    private val eventId: String,
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker,
    private val viewHolder: TabViews,
    private val tabFragmentAdapterFactory: (List<Long>) -> TabFragmentAdapter,
    private val tabProvider: KeyMapper,
    private val onPageChangeCallbackSwipeRecorder: ScrollStateTracker = ScrollStateTracker(),
) : StagePresenter<DetailTabsController.TabLayoutState, (Any) -> Unit> {

    /**
     * Created on the first full bind; the same-ids shortcut in bind always runs after that,
     * because boundTabs starts null and no list equals it.
     */
    private lateinit var tabFragmentAdapter: TabFragmentAdapter
    private var actionListener: ((Any) -> Unit)? = null

    /** The tab ids the last bind showed. */
    private var boundTabs: List<Long>? = null

    private fun setupPager(tabs: List<Long>) {
        // The body runs once, so later id lists reach the existing adapter through setTabIds and
        // never through the factory.
        if (::tabFragmentAdapter.isInitialized) return

        tabFragmentAdapter = tabFragmentAdapterFactory(tabs)
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> configureTab(tab, position) }
        viewHolder.content.apply {
            adapter = tabFragmentAdapter
            registerOnPageChangeCallback(onPageChangeCallbackSwipeRecorder)
        }
        // With auto-refresh and smooth scroll both off, the mediator keeps tab taps and page
        // swipes in step, while TabPagerLink rebuilds the row on adapter changes; the tabs the
        // mediator adds on attach are cleared so the link's attach fills the row once.
        TabLayoutMediator(
            viewHolder.tabs,
            viewHolder.content,
            false,
            false,
            tabConfigurationStrategy,
        )
            .attach()
        clearTabLayout()
        TabPagerLink(viewHolder.tabs, viewHolder.content, tabConfigurationStrategy).attach()
    }

    override fun setActionListener(actionListener: (Any) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * The id is used as an index into TabKind.values(), so an id outside 0 until the enum's size
     * throws; RESULTS and FIXTURES get 0 instead of a title id.
     */
    fun getTabTitleRes(tabId: Long): Int =
        when (val tab = TabKind.values()[tabId.toInt()]) {
            TabKind.SUMMARY -> ViewIds.summary
            TabKind.HIGHLIGHTS -> ViewIds.highlights
            TabKind.ODDS -> ViewIds.odds
            TabKind.HEAD2HEAD -> ViewIds.head2head
            TabKind.STANDING -> ViewIds.standing
            TabKind.DRAW -> ViewIds.draw
            TabKind.REPORT -> ViewIds.report
            TabKind.LINEUPS, TabKind.PREDICTED_LINEUPS -> ViewIds.lineups
            TabKind.STATISTICS, TabKind.STATISTICS_NEW -> ViewIds.statistics
            TabKind.PLAYER_STATISTICS, TabKind.PLAYER_STATISTICS_NEW -> ViewIds.playerStatistics
            TabKind.LIVE_COMMENTS, TabKind.LIVE_COMMENTS_NEW -> ViewIds.liveComments
            TabKind.NEWS, TabKind.FS_NEWS -> ViewIds.news
            TabKind.MATCH_HISTORY, TabKind.MATCH_HISTORY_NEW -> ViewIds.matchHistory
            TabKind.RESULTS, TabKind.FIXTURES, -> 0
            TabKind.PLAYER_STATS -> ViewIds.playerStats
        }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val containerId = tabFragmentAdapter.getItemId(position)
        tab.setTag(tabProvider.keyToString(containerId))
        tab.setText(getTabTitleRes(containerId))
        tab.view.background = ThemeResolver.getDrawable(tab.view.context, DrawableIds.tabBackground)
    }

    private fun restoreActiveTab(viewHolder: TabViews, position: Int) {
        viewHolder.tabs.getTabAt(position)?.select()
        viewHolder.content.post { applyTabState(viewHolder, position) }
    }

    private fun applyTabState(viewHolder: TabViews, position: Int) {
        // The page change is animated only when the scroll tracker reports settled; TabLayout
        // skips a listener it already holds, so adding it on every bind does not stack copies.
        viewHolder.content.setCurrentItem(position, onPageChangeCallbackSwipeRecorder.isSettled())
        viewHolder.tabs.addOnTabSelectedListener(tabSelectedListener)
    }

    data class TabLayoutState(val activeItemId: Long, val availableTabs: List<Long>)

    override fun bind(data: TabLayoutState) {
        // A bind clears the tab row, and the pager's adapter rebuilds it only for other tab ids, so a
        // state with the bound ids (a tapped tab's, while the tab row still dispatches the tap; a
        // refresh) only selects its active tab and page.
        if (data.availableTabs == boundTabs) {
            // Falls back to the first page when the active id is not among the adapter's ids,
            // which also happens when the adapter's filter removed it.
            val position =
                (0 until tabFragmentAdapter.getItemCount())
                    .firstOrNull { tabFragmentAdapter.getItemId(it) == data.activeItemId }
                    ?: 0
            viewHolder.tabs.getTabAt(position)?.takeUnless { it.isSelected }?.select()
            return viewHolder.content.setCurrentItem(position, false)
        }
        boundTabs = data.availableTabs
        clearTabLayout()

        setupPager(data.availableTabs)

        /**
         * Hands the active item's string form to the adapter's screenshot callback before the ids
         * change.
         */
        tabFragmentAdapter.notifyScreenshotTab(tabProvider.keyToItem(data.activeItemId).toString())
        /**
         * Only an id list that still differs after the adapter's filtering triggers a change
         * notice, which makes TabPagerLink refill the row cleared above.
         */
        tabFragmentAdapter.setTabIds(data.availableTabs)

        /**
         * The row is empty here when no id passed the adapter's filter, or when the filtered ids
         * matched the previous ones so no refill happened; then only the listener is attached.
         */
        if (isTabLayoutEmpty) {
            viewHolder.tabs.addOnTabSelectedListener(tabSelectedListener)
            return
        }

        val adapter = tabFragmentAdapter
        val selectedPosition =
            (0 until adapter.getItemCount())
                .firstOrNull { adapter.getItemId(it) == data.activeItemId }
                ?: 0

        /**
         * Two posts deep: the tab is selected on one main-thread pass, and the page and listener
         * follow on a pass posted from that one.
         */
        viewHolder.tabs.post { restoreActiveTab(viewHolder, selectedPosition) }
    }

    private fun clearTabLayout() {
        viewHolder.tabs.removeAllTabs()
    }

    val isTabLayoutEmpty: Boolean
        get() = viewHolder.tabs.tabCount == 0

    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Nothing is reported until an action listener is set and this listener is
                // attached; after that, every selection is sent on, including the one TabPagerLink
                // makes after a rebuild.
                actionListener?.let { collector ->
                    if (tab != null) {
                        val tabId = tabProvider.keyToItem(tabFragmentAdapter.getItemId(tab.position))
                        collector(tabId)
                        surveyManager.trackScreen(tabId.toString())
                        // The gesture is recorded as SWIPE when the scroll tracker reports settled
                        // at selection time, and TAP otherwise.
                        analytics
                            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tabId.toString())
                            .setNullableStringParam(
                                AnalyticsEvent.AnalyticsParam.GESTURE,
                                if (onPageChangeCallbackSwipeRecorder.isSettled()) {
                                    AnalyticsEvent.Gesture.SWIPE.name
                                } else {
                                    AnalyticsEvent.Gesture.TAP.name
                                },
                            )
                            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }

    class TabViews(val content: ViewPager2, val tabs: TabLayout)
}
