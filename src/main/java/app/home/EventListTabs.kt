/*
 * Drives the tabbed favourites screen. It builds the pager and tab strip, passes loaded data to
 * the view model, keeps a count badge on the live tab and logs tab selections. It registers itself
 * with the loader as the data listener, so load and refresh results come back through
 * onDataReceived. Tab holders, badge models and observer removers are rebuilt together whenever
 * the mediator configures position zero.
 */
package app.home

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.event2.AdapterListBuilder
import app.event2.CollapsedStateController
import app.event2.DataListener
import app.event2.MyFsViewModel
import app.event2.MyGamesLoader
import app.event2.PositionStateAdapter
import app.eventlist2.EventListArgs
import app.eventlist2.RequestBuilder
import app.eventlist3.ListDataProvider
import app.feature.ResourceIds2
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.settings5.SettingsRepository
import app.tabs7.TabBadgeModel
import app.tabs9.TabViewHolder
import app.ui.PageSelectionTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import cyvotra.ConsentDialogFactory
import cyvotra.DialogShower
import data.favourites.MyFavouritesStorages
import app.eventlist3.CollectedItemsAdapter as EventListDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import translation.StringResolver
import ui.delegates.BadgeBinder

class EventListTabs(
    private val viewModel: MyFsViewModel,
    private val translate: StringResolver,
    private val loader: MyGamesLoader,
    private val eventListProviderSettingsFactory: RequestBuilder,
    private val tabBadgeFiller: BadgeBinder,
    private val lifecycleOwner: LifecycleOwner,
    private val eventListFragmentArguments: EventListArgs,
    private val myFSAdapterListBuilder: AdapterListBuilder,
    private val settingsRepository: SettingsRepository,
    private val activity: Activity,
    private val favoritesRepository: MyFavouritesStorages,
    sortSettingsButton: ImageView,
    private val analytics: AnalyticsLogger,
    private val viewPager: ViewPager2,
    expandManager: CollapsedStateController,
    // Runs the block in the lifecycle scope whenever the owner is resumed
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { block ->
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled whenever the owner falls below RESUMED and is started again
            // on the next resume; a different launcher can be passed in instead.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
        }
    }
) : DataListener {
    // Holds the last provider passed to onDataReceived and stays null until the first load
    // completes, which decides which branch reload takes.
    private var currentData: ListDataProvider? = null
    private val tabViews = ArrayList<TabViewHolder>()
    private val tabBadgeItems = ArrayList<TabBadgeModel>()
    // Holds removers for the badge observers, so clearTabs can unsubscribe them before the lists
    // they index into are rebuilt.
    private val badgeObserverRemovals = ArrayList<() -> Unit>()

    init {
        expandManager.observeCollapsed()
        // Swiping is off, so pages change only through tab clicks or setCurrentItem, and each
        // change still reaches both callbacks below.
        viewPager.setUserInputEnabled(false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.selectTab(position)
            }
        })
        viewPager.registerOnPageChangeCallback(PageSelectionTracker { position -> trackTabSelected(position) })
        // Makes this object the loader's listener, so onRefresh, onDataReceived and onNetworkError
        // are called back from it.
        loader.setResponseManager(this)
        collectNetworkState()
        sortSettingsButton.setOnClickListener { showSortDialog() }
    }

    override fun onRefresh() {
        viewModel.setLoading(true)
    }

    override fun onDataReceived(data: ListDataProvider) {
        currentData = data
        // The request is built from the current sort setting, so rerunning this on the same data
        // applies a changed sort. The cast throws ClassCastException for any other provider type,
        // and null extra data throws on the next line.
        val eventProvider =
            data.getEventList(eventListProviderSettingsFactory.buildRequest(settingsRepository.sortBySportFlow.value)) as EventListDataProvider
        viewModel.setData(eventProvider.getExtraData()!!, myFSAdapterListBuilder)
        viewModel.setError(false)
    }

    fun setupTabs(
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayout: TabLayout
    ): TabLayoutMediator {
        val isSplit = settingsRepository.splitMyGamesAndMyTeamsFlow.value
        setupPager(isSplit, childFragmentManager, lifecycle)
        // With both flags off, the mediator neither rebuilds tabs when the adapter changes nor
        // scrolls smoothly, so selectTab must detach and attach it to rebuild the tabs.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, false, false) { tab, position ->
            configureTab(tab, position)
        }
        tabLayoutMediator.attach()
        return tabLayoutMediator
    }

    private fun trackTabSelected(position: Int) {
        // getTabType throws for positions above two, so only real page indices should reach this.
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, getTabType(position).name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_MAIN_FAV_MATCHES)
    }

    private fun showSortDialog() {
        val consentDialogBuilder = ConsentDialogFactory().newDialog(activity, translate, settingsRepository, analytics)
        DialogShower().show(consentDialogBuilder.create())
    }

    fun refreshData() {
        loader.refresh()
    }

    fun selectTab(
        refreshTabs: Int,
        isSplit: Boolean,
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayout: TabLayoutMediator?
    ) {
        // Zero means nothing to change; any other value, including a negative one, rebuilds the
        // pager.
        if (refreshTabs == 0) {
            return
        }
        viewModel.setLoading(true)
        // Moves to the first page, which exists in both the two-tab and the three-tab layout.
        viewPager.setCurrentItem(0)

        setupPager(isSplit, childFragmentManager, lifecycle)
        // Reattaching reruns configureTab for every position from zero, which clears and rebuilds
        // the holders, badges and observers.
        tabLayout?.detach()
        tabLayout?.attach()
    }

    // With the split off only pages zero and one exist, so position two and LIVE_MTMG are reached
    // only in the split layout; higher positions throw.
    private fun getTabType(position: Int): AnalyticsEvent.TabId = when (position) {
        0 -> if (settingsRepository.splitMyGamesAndMyTeamsFlow.value) AnalyticsEvent.TabId.MY_GAMES else AnalyticsEvent.TabId.TIMELINE
        1 -> if (settingsRepository.splitMyGamesAndMyTeamsFlow.value) AnalyticsEvent.TabId.MY_TEAMS else AnalyticsEvent.TabId.LIVE
        2 -> AnalyticsEvent.TabId.LIVE_MTMG
        else -> throw IllegalArgumentException("No tab id for position $position")
    }

    private fun getTabTitle(tabPosition: Int, isSplit: Boolean): String = when (tabPosition) {
        0 -> if (isSplit) translate.getTranslation(ResourceIds2.tabTitleMyGames) else translate.getTranslation(ResourceIds2.tabTitleTimeline)
        1 -> if (isSplit) translate.getTranslation(ResourceIds2.tabTitleMyTeams) else translate.getTranslation(ResourceIds2.tabTitleLive)
        2 -> translate.getTranslation(ResourceIds2.tabTitleLive)
        else -> ""
    }

    fun onArgumentsChanged() {
        // The arguments reach the request builder before loading starts, so this load uses them.
        eventListProviderSettingsFactory.setPageParams(eventListFragmentArguments)
        loadData()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position zero starts a new pass over all tabs, so earlier holders and badges are dropped.
        if (position == 0) {
            clearTabs()
        }
        val isSplit = settingsRepository.splitMyGamesAndMyTeamsFlow.value
        tab.setCustomView(ResourceIdsA.tabItem)
        val customView = tab.customView
        if (customView != null) {
            setTabIcon(position, tab, isSplit)
            // Inserting at the index relies on the mediator calling positions in order from zero
            // after a clear: for three tabs the lists grow to sizes 1, 2 and 3, and a skipped
            // position would make the next add throw IndexOutOfBoundsException.
            tabViews.add(position, TabViewHolder(customView))
            tabBadgeItems.add(
                position,
                TabBadgeModel(
                    getTabTitle(position, isSplit),
                    shouldShowBadge(position),
                    0
                )
            )
            tabBadgeFiller.bindBadge(tabBadgeItems[position], tabViews[position])
            // Only badge tabs get a count observer; the others keep the count of zero set above.
            if (shouldShowBadge(position)) {
                observeBadge(position)
            }
        }
    }

    private fun clearTabs() {
        badgeObserverRemovals.forEach { it() }
        badgeObserverRemovals.clear()
        tabViews.clear()
        tabBadgeItems.clear()
    }

    // With the split on, only position two shows a badge; with it off, only position one does. In
    // both layouts that is the live tab.
    private fun shouldShowBadge(position: Int): Boolean =
        position == 2 || (position == 1 && !settingsRepository.splitMyGamesAndMyTeamsFlow.value)

    private fun setTabIcon(position: Int, tab: TabLayout.Tab, isSplit: Boolean) {
        when (position) {
            0 -> if (isSplit) tab.setId(ViewIds.tabMyGames) else tab.setId(ViewIds.tabTimeline)
            1 -> if (isSplit) tab.setId(ViewIds.tabMyTeams) else tab.setId(ViewIds.tabLive)
            2 -> tab.setId(ViewIds.tabLive)
        }
    }

    fun loadData() {
        loader.load()
    }

    fun reload() {
        // With data already loaded, the providers are told to refresh and the same data goes
        // through onDataReceived again; otherwise loading is shown and a full load starts.
        currentData?.let { data ->
            data.notifyProvidersChanged()
            onDataReceived(data)
        } ?: run {
            viewModel.setLoading(true)
            loadData()
        }
    }

    private fun observeBadge(position: Int) {
        val liveData = viewModel.getCollapsedListLiveData(position)

        val observer = Observer<Int?> {
            // Each new count replaces the model's count and rebinds the badge; a null value throws
            // here.
            tabBadgeItems[position].eventCount = it!!
            tabBadgeFiller.bindBadge(tabBadgeItems[position], tabViews[position])
        }
        liveData.observe(lifecycleOwner, observer)
        badgeObserverRemovals.add { liveData.removeObserver(observer) }
    }

    private fun setupPager(
        isSplit: Boolean,
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) {
        // Three tabs when my games and my teams are split, two otherwise
        val tabCount = if (isSplit) 3 else 2
        // A limit of tabCount minus one keeps every page alive: 2 for three tabs and 1 for two.
        viewPager.setOffscreenPageLimit(tabCount - 1)
        viewPager.setAdapter(PositionStateAdapter(tabCount, childFragmentManager, lifecycle))
    }

    private fun collectNetworkState() {
        launcher {
            settingsRepository.sortBySportFlow.collect {
                // Each emission of the sort setting reloads the list, but only while at least one
                // favourite game or team exists; when both counts are zero, nothing happens.
                if (favoritesRepository.getGamesRepository().count.value != 0 || favoritesRepository.getTeamsRepository().count.value != 0) {
                    reload()
                }
            }
        }
    }

    override fun onNetworkError(isError: Boolean) {
        viewModel.setError(true)
    }

    companion object
}
