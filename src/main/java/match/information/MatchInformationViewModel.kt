/*
 * Serves match information as view state: event and sport ids come from saved state, the sport
 * config picks which event-detail store collection backs the screen, and observeState turns that
 * collection's flow into view state. The data path runs through createDataFlow, which wraps the
 * store flow in network-aware retries and keeps only Data results, then mapToViewState merges it
 * with the ViewEvents state through the mapper. Refresh events go to the ViewEvents object, which
 * calls back into refreshData to request a fresh load. Both paths build their locks from
 * networkStateLockTag, and the main retry lock key is shared between them.
 */
package match.information

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import config.SportConfig
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import match.detail.SummaryType as DetailType
import store.StoreRequest
import duel.detail.FooterInfoData
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

open class MatchInformationViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactory: MatchInformationMapper,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    configFactory: (Int) -> SportConfig,
    networkStateLockTagFactory: (String) -> String?,
) : ScopedViewModel(), ViewStateProvider {

    private val eventId: String = saveStateWrapper["eventId"]

    private val sportId: Int = saveStateWrapper["sportId"]

    private val eventKey = EventKey(eventId)

    /** Lock tag from the factory, or the class name joined with the event id. */
    override val stateKey: String get() = networkStateLockTag

    val networkStateLockTag: String =
        networkStateLockTagFactory(eventId) ?: "${this::class.simpleName}-$eventId"

    /**
     * The callback receives the NetworkStateManager that the ViewEvents object supplies and runs
     * refreshData with it.
     */
    private val stateManager: ViewEvents = stateManagerFactory { networkStateManager ->
        refreshData(networkStateManager)
    }

    private val config: SportConfig = configFactory(sportId)

    /**
     * Re-evaluated on each access from the config's summary type: RESULTS and GOLF get their own
     * table collections, while UNKNOWN and INCIDENTS both use the incidents collection.
     */
    val dataSource
        get() = when (config.detail.summaryType) {
            DetailType.RESULTS -> repositoryProvider.eventDetailStore.eventSummaryTableResults
            DetailType.GOLF -> repositoryProvider.eventDetailStore.eventGolfSummaryTableResults
            DetailType.UNKNOWN,
            DetailType.INCIDENTS,
            -> repositoryProvider.eventDetailStore.eventSummaryIncidents
        }

    // Secondary constructor that creates RefreshViewModel
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: (String) -> String?,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        viewStateFactory = MatchInformationComponentMapper(),
        stateManagerFactory = { callback -> RefreshViewModel(callback) },
        configFactory = { sportId -> ConfigRegistry.createFor(Settings2.forSport(sportId)) },
        networkStateLockTagFactory = networkStateLockTagFactory,
    )

    /**
     * Only RefreshEvent instances are accepted; any other event type fails the cast with
     * ClassCastException.
     */
    override fun handleEvent(event: Any) = dispatchEvent(event as RefreshEvent)

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<Any> {
        val dataFlow = createDataFlow(networkStateManager, scope)
        // The cast is unchecked because of generic erasure, so the store's data must actually be
        // FooterInfoData for the mapper to work.
        return (dataFlow as Flow<LoadResult<FooterInfoData>>).mapToViewState(stateManager.state, viewStateFactory)
    }

    open fun dispatchEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    fun createDataFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult.Data<*>> {
        // The two wrappers use the same lock tag with different keys: one retries after the
        // network reconnects, the other retries while the network is available, at most three
        // times.
        val flow = dataSource.flowFor(
            eventKey,
            scope,
            {
                it.withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(networkStateLockTag, "match_information_key"),
                )
            },
            {
                it.retryWhileNetworkAvailable(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(networkStateLockTag, "match_information_signs_state_key"),
                    maxRetries = 3,
                )
            },
        )
        // Only data results are passed on to the view state
        return flow.filterIsInstance<LoadResult.Data<*>>()
    }

    /**
     * Requests a fresh load for the same event key and reuses the match_information_key lock from
     * createDataFlow; the call suspends until collectFirstResult returns.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        dataSource.stream(StoreRequest.Fresh(eventKey))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(networkStateLockTag, "match_information_key"),
            )
            .collectFirstResult()
    }

    companion object
}
