/*
 * Builds the standings screen's view state as a chain of flows: resolved keys, then the
 * tournament's tab list, then the data flow for the selected tab, mapped by a sport-specific
 * mapper. Loaded tab lists are sorted and sent to the state manager as events, and a default tab
 * index coming out of the mapper is sent back the same way, so UI state and data flows drive each
 * other. Each tab type whose flow gets built is recorded, and a refresh re-fetches only recorded
 * types that the server still lists. Once keys are known, one poll job refreshes the tabs every
 * five seconds.
 */
package app.standings

import app.ads.analytics.ColorScale
import app.analytics2.AnalyticsEvent
import app.draw.DrawKey
import app.draw.EventDetailDataFactory
import app.draw.StandingsKey
import app.draw.TableKey
import app.draw.TopScorersKey
import app.draw2.DrawLoadingModel
import app.draw2.MetaDataHolder
import app.draw2.TableLoadingModel
import app.draw2.TableType
import app.draw2.TopScorersLoadingModel
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.standings2.StandingsProvider
import app.standings2.StandingsKeys
import app.standings2.StandingsKeysResolver
import app.standings2.StandingsType
import app.time.DateFormatter
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.mapDataOrDefault
import app.draw2.StandingsSignatureModel
import app.util.ComparisonUtil
import data.load.LoadResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * ViewModel that manages standings state and provides the corresponding view state to the UI.
 *
 * This class extends [ScopedViewModel] and implements [ViewStateProvider]. It orchestrates the
 * flow of standings data by combining repository data (via [EventDetailDataFactory]) and UI state
 * (via [StandingsContract]).
 *
 * @param saveStateWrapper Interface to save and retrieve the state of the ViewModel.
 * @param repositoryProvider Provides access to standings data repositories.
 * @param standingsComponentsViewStateFactory Factory to create state mappers based on the sport ID.
 * @param stateManagerFactory Factory to create the UI state manager.
 * @param standingsKeysResolver Resolver to get necessary keys (e.g., [StandingsKeys]).
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class StandingsViewModel2(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val standingsComponentsViewStateFactory: (sportId: Int) -> StandingsStateMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StandingsContract,
    private val standingsKeysResolver: StandingsKeysResolver
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Convenience constructor that wires the concrete collaborators: a `StandingsComponentMapper`
     * per sport, a `StandingsViewModel` as the state manager, and a `StandingsProvider` as the key
     * resolver. The same `saveStateWrapper` goes to the state manager, to the resolver and to this
     * class.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration,
        imageUrl: String,
        standingsType: StandingsType,
        dateTimeFormatter: DateFormatter
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportId ->
            val screen = when (standingsType) {
                // The `when` is used as a value, so it must cover every `StandingsType`. Event
                // standings report the detail-tab analytics screen, and league standings report
                // the league-tab screen.
                StandingsType.Event -> AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_STANDINGS
                StandingsType.League -> AnalyticsEvent.AnalyticsEventType.SCN_TAB_LEAGUE_STANDINGS
            }
            StandingsComponentMapper(
                sportId,
                imageUrl,
                screen,
                providerConfiguration = configuration,
                dateTimeFormatter = dateTimeFormatter
            )
        },
        { viewModelScope, refreshData ->
            StandingsViewModel(saveStateWrapper, viewModelScope, refreshData)
        },
        StandingsProvider(saveStateWrapper, standingsType)
    )

    /**
     * Read with `get`, unlike the two ids below, so saved state is expected to contain "sportId".
     * The ids may be absent, and then they appear as "null" inside `stateKey`.
     */
    private val sportId: Int = saveStateWrapper.get("sportId")
    private val tournamentStageId: String? = saveStateWrapper.getOrNull("tournamentStageId")
    private val eventId: String? = saveStateWrapper.getOrNull("eventId")

    /** Manager responsible for handling UI-specific actions and holding the current state. */
    internal val stateManager: StandingsContract = stateManagerFactory(
        coroutineScope, RefreshAllReference(this)
    )

    /**
     * Prefix shared by every `StateLock` this class creates. For example, a subclass named
     * `LeagueTab` with no eventId and tournamentStageId "ts1" yields "LeagueTab-null-ts1".
     */
    override val stateKey = "${this::class.simpleName}-$eventId-$tournamentStageId"

    /**
     * Guards the check-and-set of `job` in `dispatchDraw`. Repeated emissions of the combined flow
     * therefore start at most one poll loop at a time.
     */
    internal val mutex = Mutex()

    /** Table types whose flows have been created; these are refreshed by [loadStandingsTables]. */
    private val requestedTypes: MutableSet<TableType> = mutableSetOf()

    /** View state mapper for the current sport. */
    private val stateMapper = standingsComponentsViewStateFactory(sportId)

    /**
     * Handles user actions or events.
     */
    override fun handleEvent(event: Any) {
        // Any event that is not a `StandingsEvent` fails this cast with a ClassCastException.
        dispatchEvent(event as StandingsEvent)
    }

    /**
     * Open so subclasses can intercept events. The default forwards every event unchanged to the
     * state manager.
     */
    open fun dispatchEvent(event: StandingsEvent) {
        stateManager.handleEvent(event)
    }

    /**
     * Helper function to get the current selected table type based on state.
     */
    internal fun resolveTable(state: StandingsContract.State): TableType? {
        // `getOrNull` turns an out-of-range selection into null. Examples are index 2 with only
        // two tabs, or any index while `actualTabs` is still empty. `createFlowForType` then emits
        // a single null.
        return state.actualTabs.getOrNull(state.getSelectedTabIndex())
    }

    /**
     * Flow of the standings keys resolved for this view model's state key.
     */
    private fun baseState(networkStateManager: NetworkStateManager): Flow<LoadResult<StandingsKeys>> {
        // Keys come from the injected resolver under this instance's state key with a fixed lock
        // name. Both `observeState` and `loadStandingsTables` start from this flow.
        return standingsKeysResolver.createFlow(
            repositoryProvider = repositoryProvider,
            networkStateManager = networkStateManager,
            stateKey = keyForState(),
            stateLockKey = "base_state_key"
        )
    }

    /**
     * Every per-tab data flow passes through here. Its emissions are collected through a
     * `TabsCollector` that carries the given loading metadata.
     */
    fun wrapFlow(input: Flow<Any?>, metaData: MetaDataHolder): Flow<Any?> {
        return ScopedFlow(input, metaData)
    }

    fun createDrawFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        drawKey: DrawKey
    ): Flow<Any?> {
        // The repository receives two flow transformers. One retries on reconnect under the draw
        // lock. The other retries while the network is available, passing 3, under a separate
        // "signs" lock.
        val drawFlow =
            repositoryProvider.matchHistoryStore.drawRepository.flowFor(
                drawKey,
                scope,
                { it.withRetryOnReconnect(networkStateManager, StateLock(keyForState(), "event_draw_state_key")) },
                { it.retryWhileNetworkAvailable(networkStateManager, StateLock(keyForState(), "event_draw_signs_state_key"), 3) }
            )
        // `DrawLoadingModel` is the metadata attached to the draw flow's emissions.
        return wrapFlow(drawFlow, DrawLoadingModel)
    }

    fun createTableFlow(
        tableType: TableType,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        tableKey: TableKey
    ): Flow<Any?> {
        // Both lock names embed the table type's string form, so each table variant retries under
        // its own pair of locks.
        val tableFlow =
            repositoryProvider.matchHistoryStore.tableRepository.flowFor(
                tableKey,
                scope,
                { it.withRetryOnReconnect(networkStateManager, StateLock(keyForState(), "table_$tableType")) },
                { flow ->
                    flow.retryWhileNetworkAvailable(
                        networkStateManager,
                        StateLock(keyForState(), "table_signs_$tableType"),
                        3
                    )
                }
            )
        // The metadata carries the table type, which lets consumers tell the table variants apart.
        return wrapFlow(tableFlow, TableLoadingModel(tableType))
    }

    /**
     * Cached read of the tab list used by `RefreshAllLambda`. `refreshTabs` and
     * `loadStandingsTables` issue Fresh requests for the same data under the same "standings_tabs"
     * lock name.
     */
    internal fun createTabsFlow(
        networkStateManager: NetworkStateManager,
        key: StandingsKey
    ): Flow<LoadResult<StandingsSignatureModel>> {
        val tabsFlow =
            repositoryProvider.matchHistoryStore.standingsTabsRepository.stream(
                StoreRequest.Cached(
                    key, false
                )
            )
        return tabsFlow.withRetryOnReconnect(
            networkStateManager,
            StateLock(keyForState(), "standings_tabs")
        )
    }

    fun createTopScorersFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        key: TopScorersKey
    ): Flow<Any?> {
        // Top scorers are keyed by `standingsTableIdentity`, while the draw uses
        // `standingsIdentity`.
        val topScorersFlow =
            repositoryProvider.matchHistoryStore.topScorersRepository.flowFor(
                key,
                scope,
                { it.withRetryOnReconnect(networkStateManager, StateLock(keyForState(), "topScorers")) },
                { flow ->
                    flow.retryWhileNetworkAvailable(
                        networkStateManager,
                        StateLock(keyForState(), "topScorers_signs"),
                        3
                    )
                }
            )
        return wrapFlow(topScorersFlow, TopScorersLoadingModel)
    }

    /**
     * Records the requested type, then builds the matching data flow. It is called again on every
     * emission that `TabChangeLambda` handles, so a new flow replaces the old one on each tab or
     * UI state change.
     */
    internal fun createFlowForType(
        tableType: TableType?,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        key: StandingsKeys,
    ): Flow<Any?> {

        // A null type, meaning no tab is selected, is neither recorded nor fetched.
        if (tableType != null) {
            // Set semantics ignore repeats. Nothing in this class removes entries, so every type
            // viewed once stays eligible for refresh for the life of the view model.
            requestedTypes.add(tableType)
        }
        // Each branch picks its own key: the draw uses `standingsIdentity`, each table variant
        // uses a key built for that type, and top scorers use `standingsTableIdentity`. Any other
        // type yields one null.
        return when (tableType) {
            TableType.DRAW -> {
                createDrawFlow(networkStateManager, scope, key.standingsIdentity)
            }

            TableType.LIVE_TABLE,
            TableType.TABLE,
            TableType.TABLE_HOME,
            TableType.TABLE_AWAY,
            TableType.TABLE_FORM -> {
                createTableFlow(
                    tableType,
                    networkStateManager,
                    scope,
                    key.createTableKey(tableType)
                )
            }

            TableType.TOP_SCORERS -> {
                createTopScorersFlow(networkStateManager, scope, key.standingsTableIdentity)
            }

            else -> flowOf(null)
        }
    }

    /**
     * Refresh path reached through `RefreshAllReference`. It resolves the keys, fetches a fresh
     * tab list, then refreshes, one after another, only the types that were both requested and are
     * still available.
     */
    internal suspend fun loadStandingsTables(
        networkStateManager: NetworkStateManager
    ) {
        // Without a first key result there is nothing to refresh, so the method returns quietly.
        val keys = baseState(networkStateManager).collectFirstResult() ?: return

        // --- ðŸš€ Get available tabs ---
        val tabsFlow =
            repositoryProvider.matchHistoryStore.standingsTabsRepository.stream(
                StoreRequest.Fresh(
                    keys.tournamentIdentity
                )
            )
        val tabs = tabsFlow.withRetryOnReconnect(
            networkStateManager,
            StateLock(keyForState(), "standings_tabs")
        )
        // A missing tab result or a null `availableTabs` ends the refresh silently, and no tables
        // are touched.
        val tabsSignature = tabs.collectFirstResult() ?: return
        val availableTabs = tabsSignature.availableTabs ?: return

        // --- ðŸš€ Refresh the requested tables that are available ---
        availableTabs.filter { requestedTypes.contains(it) }.forEach { type ->
            when (type) {
                // Each refresh re-requests data with a Fresh request and awaits its first result,
                // reusing the same lock names as the matching observed flow.
                TableType.DRAW ->
                    drawProviderFlow(networkStateManager, keys.standingsIdentity)

                TableType.LIVE_TABLE,
                TableType.TABLE,
                TableType.TABLE_HOME,
                TableType.TABLE_AWAY,
                TableType.TABLE_FORM -> refreshTable(
                    type,
                    networkStateManager,
                    keys.createTableKey(type)
                )

                TableType.TOP_SCORERS -> refreshTopScorers(
                    networkStateManager,
                    keys.standingsTableIdentity
                )
            }
        }
    }

    /**
     * Fetches the draw with a Fresh request and waits for the first result, which is discarded.
     * Only the fetch itself matters here.
     */
    suspend fun drawProviderFlow(
        networkStateManager: NetworkStateManager,
        drawKey: DrawKey
    ) {
        repositoryProvider.matchHistoryStore.drawRepository.stream(
            StoreRequest.Fresh(
                drawKey
            )
        ).let {
            it.withRetryOnReconnect(
                networkStateManager,
                StateLock(keyForState(), "event_draw_state_key")
            )
        }.collectFirstResult()
    }

    /**
     * Handle of the running poll loop; non-null means a loop is active. `dispatchDraw` sets it
     * under the mutex, and `NetworkPollLoop` clears it when it ends.
     */
    var job: Job? = null

    /**
     * Unlike `loadStandingsTables`, which uses reconnect retry for its Fresh tab fetch, this one
     * uses `retryWhileNetworkAvailable` with 3. It is called repeatedly by the poll loop.
     */
    internal suspend fun refreshTabs(networkStateManager: NetworkStateManager, key: StandingsKey) {
        repositoryProvider.matchHistoryStore.standingsTabsRepository.stream(StoreRequest.Fresh(key)).retryWhileNetworkAvailable(
            networkStateManager,
            StateLock(keyForState(), "standings_tabs"),
            3
        ).collectFirstResult()
    }

    /**
     * Same Fresh-then-first-result pattern as `drawProviderFlow`, using the per-type table lock.
     */
    suspend fun refreshTable(
        tableType: TableType,
        networkStateManager: NetworkStateManager,
        key: TableKey
    ) {
        repositoryProvider.matchHistoryStore.tableRepository.stream(StoreRequest.Fresh(key)).let {
            it.withRetryOnReconnect(
                networkStateManager,
                StateLock(keyForState(), "table_$tableType")
            )
        }.collectFirstResult()
    }

    /**
     * Top-scorer counterpart of `refreshTable`, under the "topScorers" lock.
     */
    suspend fun refreshTopScorers(
        networkStateManager: NetworkStateManager,
        key: TopScorersKey
    ) {
        repositoryProvider.matchHistoryStore.topScorersRepository.stream(StoreRequest.Fresh(key)).let {
            it.withRetryOnReconnect(
                networkStateManager,
                StateLock(keyForState(), "topScorers")
            )
        }.collectFirstResult()
    }


    /**
     * Runs on every combined emission that has keys, but only the first call while no loop is
     * running starts one. The keys captured then stay in use even if later emissions carry
     * different keys.
     */
    internal fun dispatchDraw(
        scope: CoroutineScope,
        networkStateManager: NetworkStateManager,
        keys: StandingsKeys
    ) {
        scope.launch {
            mutex.withLock {
                if (job != null) return@withLock

                // This `launch` uses the outer coroutine's scope, so the loop is its child. The
                // loop stops when `scope` is cancelled, and its `finally` then clears `job`.
                job = launch(
                    block = NetworkPollLoop(
                        networkStateManager,
                        this@StandingsViewModel2,
                        keys
                    )
                )
            }
        }
    }

    /** Provides a unique key for the current view model state. */
    fun keyForState(): String = stateKey

    /**
     * Provides the main view state for the UI.
     *
     * @return A flow emitting the view state of the UI.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager, scope: CoroutineScope
    ): Flow<Any?> {
        // 1ï¸âƒ£ Base state flow from resolver
        val baseState = baseState(networkStateManager).transformLatest(
            RefreshAllLambda(this@StandingsViewModel2, networkStateManager)
        )

        // 2ï¸âƒ£ Combine with UI state maintained by the state manager,
        // then transform it with the tab change handler
        val combinedState = combine(
            baseState, stateManager.state
        ) { keys, uiState ->
            // Only start the setup job if keys are valid
            keys.second?.let {
                // A side effect inside `combine`: the poll loop starts as soon as keys exist,
                // whether or not the tab list has loaded yet.
                dispatchDraw(scope, networkStateManager, it)
            }
            // Pairs the tab result and its keys with the UI state. The `transformLatest` that
            // follows cancels the previous table flow whenever either side emits.
            keys to uiState
        }.transformLatest(
            TabChangeLambda(this@StandingsViewModel2, networkStateManager, scope)
        )

        // 3ï¸âƒ£ Map the data using a mapper that doesn't depend on `keys`
        val mapper = combinedState.mapDataOrDefault(
            stateManager.state, stateMapper
        )

        // 4ï¸âƒ£ Wrap with a common flow
        return DataFlowWrapper(mapper, this)
    }

    companion object

    /**
     * Passed to each `StandingsComponentMapper` as `providerConfiguration`.
     */
    data class Configuration(
        val badgesRatingScale: ColorScale?
    )

    // Switches to the tabs flow of the loaded keys; publishes the sorted tabs and pairs each result with its keys.
    class RefreshAllLambda(
        private val standingsContract: StandingsViewModel2,
        private val networkStateManager: NetworkStateManager,
    ) : suspend (FlowCollector<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>>, LoadResult<StandingsKeys>) -> Unit {
        /**
         * If the key result holds data, this switches to the cached tab flow for the tournament
         * and tags every tab result with those keys. Otherwise it emits once, re-typing the key
         * result with `copyResponse` and pairing it with null keys.
         */
        override suspend fun invoke(
            collector: FlowCollector<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>>,
            it: LoadResult<StandingsKeys>,
        ) {
            val flow: Flow<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>> = it.dataOrNull?.let { sk ->
                standingsContract.createTabsFlow(networkStateManager, sk.tournamentIdentity).onEach {
                    when (it) {
                        is LoadResult.Data -> {
                            // Tabs are reordered by `sortOrder` through `ComparisonUtil.compare`
                            // before being published.
                            val sortedTabs = it.value.availableTabs.sortedWith { o1, o2 -> ComparisonUtil.compare(o1.sortOrder, o2.sortOrder) }
                            // Sent from `onEach`, before the pair moves downstream. The state
                            // manager's `actualTabs` is thus updated from each loaded list, and
                            // `resolveTable` indexes into that list.
                            standingsContract.stateManager.handleEvent(StandingsEvent.SetActualStandingsTabs(sortedTabs))
                        }
                        else -> {}
                    }
                }.map {
                    it to sk
                }
            } ?: flowOf(it.copyResponse<StandingsSignatureModel>() to null)
            // Suspends while the tab flow runs. The enclosing `transformLatest` cancels it when a
            // new key result arrives.
            collector.emitAll(flow)
        }
    }

    // Emits the table flow for the selected tab once tabs are loaded and keys are known, otherwise a single null.
    class TabChangeLambda(
        private val standingsContract: StandingsViewModel2,
        private val networkStateManager: NetworkStateManager,
        private val dataScope: CoroutineScope,
    ) : suspend (
        FlowCollector<LoadResult<MetaDataHolder>?>,
        Pair<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>, StandingsContract.State>,
    ) -> Unit {
        /**
         * Builds a data flow only when the tab result is `LoadResult.Data` and keys are present.
         * Loading or failed tab results, and missing keys, all produce a single null.
         */
        override suspend fun invoke(
            collector: FlowCollector<LoadResult<MetaDataHolder>?>,
            value: Pair<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>, StandingsContract.State>,
        ) {
            val extract: LoadResult<StandingsSignatureModel>? = value.first.first
            val keys: StandingsKeys? = value.first.second
            val tabSelection = value.second
            val flow = extract?.takeIf { it is LoadResult.Data }?.let {
                keys?.let { keys ->
                    val table = standingsContract.resolveTable(tabSelection)
                    // The element type is asserted by an unchecked cast, which is not verified at
                    // runtime.
                    standingsContract.createFlowForType(table,
                        networkStateManager,
                        dataScope,
                        keys) as Flow<LoadResult<MetaDataHolder>?>
                }
            } ?: flowOf<LoadResult<MetaDataHolder>?>(null)
            collector.emitAll(flow)
        }
    }

    // Refreshes the tabs every 5 seconds while the scope is active and nothing is loading.
    class NetworkPollLoop(
        private val networkStateManager: NetworkStateManager,
        private val standingsContract: StandingsViewModel2,
        private val keys: StandingsKeys,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Refreshes the tabs immediately, then again every 5000 ms. While `loadingFlow` reports
         * loading, a cycle skips the refresh but still waits.
         */
        override suspend fun invoke(dataScope: CoroutineScope) {
            try {
                while (dataScope.isActive) {
                    if (!networkStateManager.loadingFlow.value)
                        standingsContract.refreshTabs(networkStateManager, keys.tournamentIdentity)
                    delay(5_000L)
                }
            } finally {
                // Runs in `NonCancellable` so `job` is reset even when the loop ends by
                // cancellation, which lets a later `dispatchDraw` start a new loop.
                withContext(NonCancellable) {
                    standingsContract.job = null
                }
            }
        }
    }

    /**
     * Refresh callback handed to the state manager factory. It runs `loadStandingsTables` with
     * whichever network manager the caller supplies.
     */
    class RefreshAllReference(private val standingsContract: StandingsViewModel2) : suspend (NetworkStateManager) -> Unit {

        override suspend fun invoke(networkStateManager: NetworkStateManager) =
            standingsContract.loadStandingsTables(networkStateManager)
    }


    /**
     * Each mapped result holds the data and an optional tab index. A non-null index is sent as
     * `SetTabLevelFromDefault`, and only the data is emitted. For example, a result carrying
     * (view, 1) sends index 1 and emits the view.
     */
    class DataFlowWrapper<T>(private val flow: Flow<LoadResult<Pair<T, Int?>>>,
                             private val standingsContract: StandingsViewModel2) : Flow<LoadResult<T>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<T>>) {
            flow.collect {
                collector.emit(it.map { (left, right) ->
                    if (right != null) {
                        // The event fires for every emission that carries an index, not only the
                        // first one.
                        standingsContract.stateManager.handleEvent(StandingsEvent.SetTabLevelFromDefault(right))
                    }
                    left
                })
            }
        }
    }

    /**
     * A cold wrapper: each collection collects the upstream again through a new `TabsCollector`
     * that carries this metadata.
     */
    class ScopedFlow(private val flow: Flow<Any?>, private val metaDataHolder: MetaDataHolder) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect(TabsCollector(collector, metaDataHolder))
        }
    }
}
