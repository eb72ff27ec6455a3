/*
 * Builds the view state for one event's summary screen from three store streams: the summary
 * stream picked by the sport config, the duel base model, and the duel common model, which may be
 * paired with baseball pitchers. observeState combines them and maps the result through the tab
 * state manager's state and the sport's mapper. Each stream gets retry-on-reconnect behaviour
 * under a lock built from networkStateLockTag and a per-stream tag. refreshData is handed to the
 * state manager at construction and forces fresh fetches of the summary, duel common and duel base
 * data.
 */
package app.eventsummary

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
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
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.BaseballPitchers
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import duel.detail.FooterInfoData
import feature.ComponentFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import match.detail.SummaryType as MatchDetailType
import store.StoreRequest
import viewstate.BaseViewState
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combineTriple
import viewstate.copyResponse
import viewstate.mapToViewState
import viewstate.mergeWith

/**
 * All collaborators except the saved state and the data factory are built from factory arguments,
 * using the event id, sport id or config.
 */
open class EventSummaryResultsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val eventSummaryResultsViewStateFactoryFactory: (SportConfig) -> EventSummaryMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract,
    configFactory: (Int) -> SportConfig,
    networkStateLockTagFactory: (String) -> String?
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Supplies the default collaborators: EventSummaryMapperImpl as mapper, TabsViewModel as tab
     * state manager, and a config from Settings2.forSport passed through ConfigRegistry.createFor.
     */
    @Suppress("unused")
    constructor(saveStateWrapper: SaveStateWrapper, repositoryProvider: EventDetailDataFactory, networkStateLockTagFactory: (String) -> String?) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        eventSummaryResultsViewStateFactoryFactory = { config -> EventSummaryMapperImpl(config) },
        stateManagerFactory = { coroutineScope, refreshData ->
            TabsViewModel(saveStateWrapper, coroutineScope, refreshData)
        },
        configFactory = { Settings2.forSport(it).let(ConfigRegistry::createFor) },
        networkStateLockTagFactory = networkStateLockTagFactory
    )

    /**
     * Both ids are read once from saved state under the keys "eventId" and "sportId" and stay
     * fixed for this instance.
     */
    private val eventId = saveStateWrapper.get<String>("eventId")
    private val sportId = saveStateWrapper.get<Int>("sportId")

    private val eventIdKey = EventKey(eventId)

    /**
     * The state key is the same string as the lock tag.
     */
    override val stateKey: String get() = networkStateLockTag

    /**
     * Uses the factory's tag, or else the runtime class name plus the event id, e.g.
     * "EventSummaryResultsViewModel-42" for event id "42"; a subclass gets its own class name
     * here.
     */
    val networkStateLockTag: String =
        networkStateLockTagFactory(eventId) ?: "${this::class.simpleName}-$eventId"

    /**
     * The state manager receives refreshData as its refresh callback.
     */
    private val stateManager: TabContract = stateManagerFactory(coroutineScope, ::refreshData)
    private val config = configFactory(sportId)
    private val viewStateFactory = eventSummaryResultsViewStateFactoryFactory(config)

    /**
     * The first wrapper adds retry-on-reconnect under the network tag; the second retries while
     * the network is available, with a limit of 3, under the signs tag.
     */
    private fun createStateFlow(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) = repository()
        .flowFor(
            eventIdKey,
            coroutineScope,
            { it.withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, NETWORK_STATE_LOCK_TAG)) },
            { it.retryWhileNetworkAvailable(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, SIGNS_STATE_LOCK_TAG), 3) },
        )

    /**
     * Pitchers follow the same two-wrapper pattern as the summary stream, with their own pair of
     * lock tags.
     */
    fun pitchersStateFlow(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) =
        repositoryProvider.eventDetailStore.baseballPitchers
            .flowFor(
                eventIdKey,
                coroutineScope,
                { it.withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, PITCHERS_STATE_LOCK_TAG)) },
                { it.retryWhileNetworkAvailable(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, PITCHERS_SIGNS_STATE_LOCK_TAG), 3) },
            )

    /**
     * RESULTS maps to the table results stream, GOLF to the golf table stream, and INCIDENTS or
     * UNKNOWN to the incidents stream. The star-projected type forces observeState to cast the
     * data to FooterInfoData.
     */
    private fun repository(): DataStream<*, *> = when (config.detail.summaryType) {
        MatchDetailType.RESULTS -> repositoryProvider.eventDetailStore.eventSummaryTableResults
        MatchDetailType.GOLF -> repositoryProvider.eventDetailStore.eventGolfSummaryTableResults
        MatchDetailType.INCIDENTS, MatchDetailType.UNKNOWN -> repositoryProvider.eventDetailStore.eventSummaryIncidents
    }

    /**
     * transformLatest cancels the pitchers subscription for the previous duel common result when a
     * new one arrives.
     */
    fun duelDetailFlow(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) = duelCommonStateFlow(networkStateManager).transformLatest { result ->
        val commonModel = result.getDataOrNull()
        // With data present, the PITCHERS feature decides whether pitchers are streamed and paired
        // with it. Without that feature, a single Data pair with null pitchers is emitted, marked
        // as coming from the fetcher.
        if (commonModel != null) {
            emitAll(
                if (ComponentFeature.PITCHERS in commonModel.features) {
                    (pitchersStateFlow(networkStateManager, coroutineScope) as Flow<LoadResult<BaseballPitchers?>>).pitchersStatePair(result)
                } else {
                    flowOf(LoadResult.Data(commonModel to null, FetchSource.Fetcher))
                }
            )
        } else {
            // Without data, the result is re-emitted through copyResponse, keeping its non-data
            // state.
            emit(result.copyResponse())
        }
    }

    /**
     * A cached request with refresh = false; fresh loads happen only in refreshData.
     */
    fun duelBaseStateFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelBase.stream(
            StoreRequest.Cached(eventIdKey, refresh = false),
        ).withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, DUEL_BASE_STATE_LOCK_TAG))

    fun duelCommonStateFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelCommon.stream(
            StoreRequest.Cached(eventIdKey, refresh = false)
        ).withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, DUEL_COMMON_STATE_LOCK_TAG))

    /**
     * Each collectFirstResult suspends until its stream yields a first result, so the three fresh
     * fetches run one after another in this order.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        val eventDetailsFlow = repository()
            .stream(StoreRequest.Fresh(eventIdKey))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, NETWORK_STATE_LOCK_TAG))
        eventDetailsFlow.collectFirstResult()

        val duelCommonFlow = repositoryProvider.duelStore.duelCommon
            .stream(StoreRequest.Fresh(eventIdKey))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, DUEL_COMMON_STATE_LOCK_TAG))
        duelCommonFlow.collectFirstResult()

        val duelBaseFlow = repositoryProvider.duelStore.duelBase
            .stream(StoreRequest.Fresh(eventIdKey))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, DUEL_BASE_STATE_LOCK_TAG))
        duelBaseFlow.collectFirstResult()
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        coroutineScope: CoroutineScope
    ): Flow<LoadResult<*>> {
        val stateFlow = createStateFlow(networkStateManager, coroutineScope)
        val duel = duelBaseStateFlow(networkStateManager)
        val duelDetail = duelDetailFlow(networkStateManager, coroutineScope)
        // combine emits only after all three sources have emitted once, and again on each later
        // emission from any of them.
        return combine(stateFlow, duel, duelDetail) { stateResult, duelResult, duelDetailResult ->
            val results = Triple(stateResult, duelResult, duelDetailResult)
            // The combined model is built only once all three sources hold data
            if (results.first is LoadResult.Data && results.second is LoadResult.Data && results.third is LoadResult.Data) {
                // All three are Data at this point, so getOrThrow returns each value.
                val data = Triple(results.first.getOrThrow(), results.second.getOrThrow(), results.third.getOrThrow())
                // The origin is taken from the duel detail result alone.
                LoadResult.Data(
                    EventSummaryResultsModel(
                        eventSummary = data.first as FooterInfoData,
                        detailBaseModel = data.second,
                        duelDetailCommonModel = data.third.first,
                        baseballPitchers = data.third.second
                    ),
                    origin = results.third.origin
                )
            } else {
                // Otherwise combineTriple merges the three non-data states into one result.
                results.combineTriple()
            }
        }
            .mapToViewState(stateManager.state, viewStateFactory)
    }

    /**
     * Pairs every pitchers result with the same duel common result through mergeWith.
     */
    private fun Flow<LoadResult<BaseballPitchers?>>.pitchersStatePair(first: LoadResult<DuelDetailCommonModel>): Flow<LoadResult<Pair<DuelDetailCommonModel, BaseballPitchers?>>> =
        this.map { mergeWith(first, second = it) }

    /**
     * Any event that is not a TabEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = dispatchEvent(event as TabEvent)

    fun dispatchEvent(event: TabEvent) {
        stateManager.onEvent(event)
    }

    /**
     * The screen model holds the summary data, both duel models, and the pitchers, which are null
     * when the pitchers feature is absent.
     */
    data class EventSummaryResultsModel(
        val eventSummary: FooterInfoData,
        val detailBaseModel: DetailBaseModel,
        val duelDetailCommonModel: DuelDetailCommonModel,
        val baseballPitchers: BaseballPitchers?
    )

    /**
     * Each tag is paired with networkStateLockTag, so locks are separate per stream and per event.
     */
    companion object {
        private const val NETWORK_STATE_LOCK_TAG = "event_summary_network_state_key"
        private const val SIGNS_STATE_LOCK_TAG = "event_summary_signs_state_key"
        private const val PITCHERS_STATE_LOCK_TAG = "event_summary_baseball_pitchers_state_key"
        private const val PITCHERS_SIGNS_STATE_LOCK_TAG = "event_summary_baseball_pitchers_signs_state_key"
        private const val DUEL_BASE_STATE_LOCK_TAG = "event_summary_duel_base_state_key"
        private const val DUEL_COMMON_STATE_LOCK_TAG = "event_summary_duel_common_state_key"
    }
}
