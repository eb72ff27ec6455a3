/*
 * Builds the match streaming screen state by reading three cached stores (common event detail,
 * broadcast, stage info) for one match key and merging them into a single MatchStreamingModel when
 * streaming is enabled. The key comes from saved state, and every store stream is wrapped with a
 * retry-on-reconnect lock named after this view model's stateKey plus a per-store constant.
 * createViewState drives the read path: the common flow feeds combineStates, whose output is
 * mapped through the state manager's current state and the view state factory. The state manager
 * is created with refreshData, which re-fetches all three stores with fresh requests, and
 * dispatchEvent forwards UI events to that same manager.
 */
package app.duel.broadcast

import app.draw.EventDetailDataFactory
import app.draw.EventParticipantKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combineTriple
import viewstate.filterConditional
import viewstate.mapDataOrDefault

/**
 * viewStateFactory and stateManagerFactory are injectable here, and the secondary constructor
 * supplies default instances of both.
 */
internal abstract class MatchStreamingViewModel2(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val isStreamEnabled: Boolean,
    private val isSwapped: Boolean,
    private val viewStateFactory: ViewStateFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> AdVisibilityCallback,
) : ScopedViewModel<MatchStreamingViewState, Event>(),
    ViewStateProvider,
    KoinComponent {

    /**
     * eventId and eventParticipantId are read with get, while stageId uses getOrNull and may stay
     * null inside matchKey.
     */
    private val eventId: String = saveStateWrapper.get("eventId")
    private val eventParticipantId: String = saveStateWrapper.get("eventParticipantId")
    private val stageId: String? = saveStateWrapper.getOrNull("stageId")
    /**
     * The same matchKey is used for both the fresh refresh requests and the cached view flows, so
     * refreshes update the entries the view is observing.
     */
    private val matchKey = EventParticipantKey(eventId, eventParticipantId, stageId)

    /**
     * The state manager receives this instance's refreshData as a callback; matchKey and
     * repositoryProvider, which refreshData reads, are already set by this point.
     */
    private val stateManager = stateManagerFactory(::refreshData)

    /**
     * Resolved lazily through Koin, so the lookup first happens when combineStates builds a model.
     */
    private val store: ExpansionPredicate by inject()

    /**
     * Scopes every state lock to the concrete subclass and event, e.g. a subclass named Foo with
     * eventId e1 gives "Foo-e1".
     */
    override val stateKey: String = "${this::class.simpleName}-$eventId"

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        isStreamEnabled: Boolean,
        isSwapped: Boolean,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        isStreamEnabled = isStreamEnabled,
        isSwapped = isSwapped,
        viewStateFactory = MatchStreamingPresenter(),
        stateManagerFactory = { refreshData -> MatchStreamingViewModel(refreshData) },
    )

    /**
     * Handles refreshing logic, which may involve the common data as well
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // The three refreshes run one after another, since each suspends until collectFirstResult
        // returns, so broadcast is fetched only after the common summary completes.
        refreshEvneDexSummary(networkStateManager)
        refreshBroadcast(networkStateManager)
        refreshStageInfo(networkStateManager)
    }

    /**
     * Uses a Fresh request so the store fetches anew rather than serving the cached value the view
     * flows read.
     */
    private suspend fun refreshEvneDexSummary(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .duelStore
            .common
            .stream(StoreRequest.Fresh(matchKey))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    stateKey,
                    NO_DUEL_SUMMARY_NETWORK_STATE_KEY,
                ),
            )
            .collectFirstResult()
    }

    internal suspend fun refreshBroadcast(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .duelStore
            .broadcast
            .stream(StoreRequest.Fresh(matchKey))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    stateKey,
                    BROADCAST_STATE_KEY,
                ),
            )
            .collectFirstResult()
    }

    internal suspend fun refreshStageInfo(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .summaryStore
            .stageInfo
            .stream(StoreRequest.Fresh(matchKey))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    stateKey,
                    STAGE_INFO_STATE_KEY,
                ),
            )
            .collectFirstResult()
    }

    /**
     * Cached(key, false) reads the stored stage info; it shares STAGE_INFO_STATE_KEY with
     * refreshStageInfo.
     */
    internal fun stageInfoFlow(networkStateManager: NetworkStateManager, key: EventParticipantKey) =
        repositoryProvider
            .summaryStore
            .stageInfo
            .stream(StoreRequest.Cached(key, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    stateKey,
                    STAGE_INFO_STATE_KEY,
                ),
            )

    /**
     * Shares BROADCAST_STATE_KEY with refreshBroadcast and always reads matchKey.
     */
    private fun broadcastStateFlow(networkStateManager: NetworkStateManager) = repositoryProvider
        .duelStore
        .broadcast
        .stream(StoreRequest.Cached(matchKey, false))
        .withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(
                stateKey,
                BROADCAST_STATE_KEY,
            ),
        )

    /**
     * The merge with broadcast and stage info is applied only under the isStreamEnabled condition,
     * which is fixed for the view model's life; the result is then mapped with the manager's
     * current state and viewStateFactory.
     */
    override fun createViewState(networkStateManager: NetworkStateManager, scope: CoroutineScope) =
        commonStateFlow(networkStateManager, matchKey)
            .filterConditional(
                conditionalTransform = { commonModelResponse -> combineStates(networkStateManager, commonModelResponse) },
                condition = { isStreamEnabled },
            )
            .mapDataOrDefault(stateManager.getState(), viewStateFactory)


    /**
     * Its lock uses NO_DUEL_COMMON_STATE_KEY, a different constant from the one
     * refreshEvneDexSummary locks on for the same store.
     */
    internal fun commonStateFlow(networkStateManager: NetworkStateManager, key: EventParticipantKey) =
        repositoryProvider
            .duelStore
            .common
            .stream(StoreRequest.Cached(key, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    stateKey,
                    NO_DUEL_COMMON_STATE_KEY,
                ),
            )

    /**
     * Combines states from common request, broadcast and stageInfo responses
     */
    private fun combineStates(
        networkStateManager: NetworkStateManager,
        commonModelResponse: LoadResult<EvneDexDetailCommonModel>,
    ): Flow<LoadResult<MatchStreamingModel>> {
        // combine re-emits whenever either the broadcast or stage info flow emits, pairing the
        // latest of each with the one common result captured for this call.
        return combine(
            broadcastStateFlow(networkStateManager),
            stageInfoFlow(networkStateManager, matchKey),
        ) { broadcastModelResponse, stageInfoResponse ->
            val result = Triple(
                first = commonModelResponse,
                second = broadcastModelResponse,
                third = stageInfoResponse,
            )
            // A model is built only when all three results are Data; any loading or error result
            // falls through to combineTriple.
            if (result.first is LoadResult.Data && result.second is LoadResult.Data && result.third is LoadResult.Data) {
                val resultData = Triple(
                    first = result.first.getOrThrow(),
                    second = result.second.getOrThrow(),
                    third = result.third.getOrThrow(),
                )

                // The stage info result supplies both the summary model and the emitted origin,
                // and the expansion flag is looked up from the injected store using the inverse of
                // isSwapped and the common model's event stage id.
                LoadResult.Data(
                    data = MatchStreamingModel(
                        broadcastModel = resultData.second,
                        evneDexSummaryModel = resultData.third,
                        store.isExpandedAt(
                            isExpanded = !isSwapped,
                            viewId = resultData.first.getEventStageId(),
                        ),
                    ),
                    origin = result.third.origin,
                )
            } else {
                combineTriple(result)
            }
        }
    }

    override fun dispatchEvent(event: Event) {
        // Events go straight to the state manager, whose state feeds mapDataOrDefault in
        // createViewState.
        stateManager.changeState(event)
    }

    companion object {
        private const val NO_DUEL_SUMMARY_NETWORK_STATE_KEY = "NO_DUEL_SUMMARY_NETWORK_STATE_KEY"
        private const val BROADCAST_STATE_KEY = "BROADCAST_STATE_KEY"
        private const val STAGE_INFO_STATE_KEY = "STAGE_INFO_STATE_KEY"
        private const val NO_DUEL_COMMON_STATE_KEY = "NO_DUEL_COMMON_STATE_KEY"
    }
}
