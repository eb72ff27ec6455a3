package app.topstats2

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.sport.status.EventStageType
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.topstats.TopStatsModel
import app.viewmodel.ScopedViewModel
import components.ComponentList
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combinePair
import viewstate.mapToViewState

open class TopStatsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val topStatsComponentsViewStateFactory: TopStatsViewStateFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    networkStateLockTagFactory: (String?) -> String?
) : ScopedViewModel(), ViewStateProvider {

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: (String?) -> String?
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        DefaultTopStatsViewStateFactory(),
        { refreshData -> RefreshViewModel(refreshData) },
        networkStateLockTagFactory
    )

    private val eventId: String = saveStateWrapper["eventId"]
    /**
     * The sport id is read as any Number, so a stored Int or Long both convert.
     */
    private val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()
    /**
     * The state manager is given refreshData as its refresh action, so a refresh event reloads
     * both common state and top stats.
     */
    private val stateManager: ViewEvents = stateManagerFactory(::refreshData)

    /**
     * Without a tag from the factory, the class name plus event id is used, so each event gets its
     * own lock tag.
     */
    override val stateKey: String get() = networkStateLockTag

    val networkStateLockTag: String = networkStateLockTagFactory(eventId)
        ?: (this::class.simpleName + "-" + eventId)

    private val eventRequest = EventKey(eventId)

    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    private fun commonStateFlow(networkStateManager: NetworkStateManager): Flow<LoadResult<DuelDetailCommonModel>> {
        // Cached read of the common duel state; it shares its flow key with refreshCommonState so
        // both use the same lock entry.
        return repositoryProvider.duelStore.duelCommon.stream(
            StoreRequest.Cached(eventRequest, false)
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = networkStateLockTag,
                key = "duel_common_state_key"
            )
        )
    }

    private suspend fun refreshCommonState(networkStateManager: NetworkStateManager) {
        // Forces a fresh load and waits only for the first result, so the refresh finishes once
        // new data or an error arrives.
        repositoryProvider.duelStore.duelCommon.stream(
            StoreRequest.Fresh(eventRequest)
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = networkStateLockTag,
                key = "duel_common_state_key"
            )
        ).collectFirstResult()
    }

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Common state is refreshed before top stats, so the live flag is current when new stats
        // arrive.
        refreshCommonState(networkStateManager)
        refreshTopStats(networkStateManager)
    }

    suspend fun refreshTopStats(networkStateManager: NetworkStateManager) {

        // Uses the same flow key as topStatsFlow, sharing its state lock.
        (repositoryProvider.eventDetailStore.topStats.fetch(eventRequest) as Flow<LoadResult<TopStatsModel>>).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = networkStateLockTag,
                key = "top_stats_state_key"
            )
        ).collectFirstResult()
    }

    fun topStatsFlow(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<TopStatsModel>> {
        return (repositoryProvider.eventDetailStore.topStats.fetchWithRetry(eventRequest, networkStateManager) {
            // The store calls this back to request a refresh; it is launched in the given scope so
            // the stream is not blocked.
            scope.launch { refreshTopStats(networkStateManager) }
        } as Flow<LoadResult<TopStatsModel>>).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = networkStateLockTag,
                key = "top_stats_state_key"
            )
        )
    }

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<ComponentList>> {
        val commonStateFlow = commonStateFlow(networkStateManager)
        val topStatsFlow = topStatsFlow(networkStateManager, scope)

        // Once both sources have data, top stats are paired with whether the event is live
        return combine(commonStateFlow, topStatsFlow) { commonState, topStats ->
            val result = commonState to topStats

            // Only when both sources hold data is the live flag computed; any loading or error
            // state passes through unchanged.
            if (result.first is LoadResult.Data && result.second is LoadResult.Data) {
                val (duelCommonState, stats) = result.first.getOrThrow() to result.second.getOrThrow()

                val isLive = EventStageType.isLive(
                    id = duelCommonState.eventStageTypeId
                )

                LoadResult.Data(
                    value = stats to isLive,
                    origin = result.second.origin
                )
            } else {
                // combinePair merges the two non-data results into a single result.
                result.combinePair()
            }
        }.mapToViewState(stateManager.state, topStatsComponentsViewStateFactory)
    }

    companion object
}
