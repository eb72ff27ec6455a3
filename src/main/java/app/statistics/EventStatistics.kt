/*
 * Abstract view model that loads player statistics for one event and exposes them as view state.
 * The saved state supplies the event and sport ids, which select a `SportConfig`; that config
 * picks which of two store streams to read and which loading model to show. `observeState` wraps
 * the chosen stream with retry-on-reconnect and retry-while-network-available, then merges the
 * result with the tab state manager's state through the component mapper. The state manager is
 * given `refreshData`, which streams a fresh request for the same key and returns its first
 * result.
 */
package app.statistics

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock as StartupLock
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.signature.DataStream
import app.tab.TabContract
import app.tab.TabEvent
import app.tab.TabsViewModel
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import config.SportConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import detailtypes.PlayerStatisticsType
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.collectWithValue
import viewstate.mapToViewState
import data.load.LoadResult
import viewstate.ModelState

abstract class EventStatistics(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val statisticsViewStateFactory: (SportConfig) -> ComponentMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract,
    sportConfigFactory: (Int) -> SportConfig,
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Wires the defaults: the companion builds the mapper and sport config, and a `TabsViewModel`
     * built on the same `saveStateWrapper` serves as the state manager.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        statisticsViewStateFactory = Companion::createStatisticsViewState,
        stateManagerFactory = { scope, refresh ->
            createStateManager(saveStateWrapper, scope, refresh)
        },
        sportConfigFactory = Companion::createSportConfig,
    )

    /**
     * Events must be `TabEvent`s or the cast throws; they are routed through `sendEvent`, which
     * subclasses may override.
     */
    override fun handleEvent(event: Any) {
        sendEvent(event as TabEvent)
    }

    /**
     * The saved state must hold "eventId" as a `String` and "sportId" as a `Number`, or
     * construction throws. Going through `Number` accepts any numeric type; for example, a stored
     * `5L` becomes `5`.
     */
    private val eventId: String = saveStateWrapper["eventId"] as String
    private val sportId: Int = (saveStateWrapper["sportId"] as Number).toInt()
    private val eventKey = EventKey(eventId)
    private val stateManager: TabContract = stateManagerFactory(coroutineScope, ::refreshData)
    /**
     * Built before `statisticsViewState`, because the mapper factory needs it.
     */
    private val sportConfig: SportConfig = sportConfigFactory(sportId)
    private val statisticsViewState: ComponentMapper = statisticsViewStateFactory(sportConfig)

    /**
     * Combines the runtime subclass name with the event id, so each subclass and event gets its
     * own key; both `StartupLock` names below are scoped by it.
     */
    private val saveStateKey: String = this::class.simpleName + "-" + eventId
    override val stateKey: String get() = saveStateKey

    override fun observeState(
        networkStateManager: NetworkStateManager,
        viewModelScope: CoroutineScope,
    ): Flow<Any> = buildStateFlow(networkStateManager, viewModelScope).mapToViewState(
        stateManager.state,
        statisticsViewState,
    )

    open fun sendEvent(event: TabEvent) {
        stateManager.onEvent(event)
    }

    /**
     * Because `when` is used as an expression, these two branches must cover every
     * `PlayerStatisticsType`.
     */
    fun getDataSource(): DataStream<*, *> = when (sportConfig.detail.playerStatisticsType) {
        PlayerStatisticsType.NODE -> repositoryProvider.eventDetailStore.playerStatisticsNode
        PlayerStatisticsType.REGULAR -> repositoryProvider.eventDetailStore.playerStatistics
    }

    fun buildStateFlow(
        networkStateManager: NetworkStateManager,
        viewModelScope: CoroutineScope,
    ): Flow<LoadResult<ModelState<Any>>> {
        val source = getDataSource()
        // Two flow transformers are passed, each with its own lock name under the same state key;
        // the second also passes 3 to `retryWhileNetworkAvailable`.
        val realSigns = source.flowFor(
            eventKey,
            viewModelScope,
            { flow ->
                flow.withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StartupLock(stateKey, "ps_state_key"),
                )
            },
            { flow ->
                flow.retryWhileNetworkAvailable(
                    networkStateManager = networkStateManager,
                    stateLock = StartupLock(stateKey, "ps_signs_state_key"),
                    3,
                )
            },
        )
        // The stream is treated as `LoadResult<Any>` without a type check, and the sport's player
        // statistics loading model is supplied to `collectWithValue`.
        return (realSigns as Flow<LoadResult<Any>>).collectWithValue(sportConfig.detail.loadingModel.playerStatisticsLoadingModel)
    }

    private suspend fun refreshData(networkStateManager: NetworkStateManager): Any? {
        val source = getDataSource()
        // Reads the same source and key as `buildStateFlow`, so a refresh targets the data the
        // screen observes.
        val result = source.stream(StoreRequest.Fresh(eventKey))
        // Shares the "ps_state_key" lock with the first transformer in `buildStateFlow`.
        val retried = result.withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StartupLock(stateKey, "ps_state_key"),
        )
        // Suspends until the first result arrives, so the refresh completes only once data or an
        // error is back.
        return retried.collectFirstResult()
    }

    companion object {
        private fun createStatisticsViewState(sportConfig: SportConfig): ComponentMapper = PlayerStatsComponentMapper(sportConfig)
        /**
         * The refresh lambda handed to `TabsViewModel` is `refreshData`, passed in through
         * `stateManagerFactory`.
         */
        private fun createStateManager(
            saveStateWrapper: SaveStateWrapper,
            viewModelScope: CoroutineScope,
            refresh: suspend (NetworkStateManager) -> Unit,
        ): TabContract = TabsViewModel(saveStateWrapper, viewModelScope, refresh)

        /**
         * A new SportConfig is built from Settings2 for the given sport id each time this is
         * called.
         * It is the sport's duel config where the sport has one (its player statistics type is set
         * there), else its plain config.
         */
        private fun createSportConfig(sportId: Int): SportConfig = ConfigRegistry.createFor(
            Settings2.duelFor(sportId).takeIf { ConfigRegistry.isSupported(ConfigRegistry.createFor(it)) } ?: Settings2.forSport(sportId)
        )
    }
}
