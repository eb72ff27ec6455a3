/*
 * Keeps live odds for an event in an updatable store keyed only by the event, with no bookmaker
 * step. refresh refetches common data, signatures and live odds one after another. zenroLinFlow
 * combines cached base data with a live odds stream and relabels each odds value with participant
 * sides taken from the base data. When the live stream's fetch asks for a refresh, launchRefresh
 * starts another live fetch in the caller's scope.
 */
package app.zenrolin

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.layout.EventSummaryOdds
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import store.StoreRequest

class ZenroLinRefresher(
    private val dataKey: EventKey,
    private val networkStateLockTag: String,
    private val repositoryProvider: EventDetailDataFactory,
    private val teamSideResolver: OddsTeamSideMapper,
) : ZenroLinSource {

    /**
     * Runs in sequence: each step suspends until its stream gives a first result before the next
     * one starts.
     */
    override suspend fun refresh(networkStateManager: NetworkStateManager) {
        refreshCommonState(networkStateManager)
        refreshSignsState(networkStateManager)
        refreshLiveState(networkStateManager)
    }

    /**
     * The store result is cast unchecked; a state with no data maps to false.
     */
    override fun oddsFlow(): Flow<Boolean> =
        (repositoryProvider.getEventDetailStore()
            .eventZenroLinUpdatable.fetchCached(dataKey) as Flow<LoadResult<EventSummaryOdds>>)
            .map { state -> state.getDataOrNull()?.hasOdds() ?: false }

    /**
     * combine waits for both streams to emit once, then re-emits on each new value from either;
     * missing base data passes an empty participant list.
     */
    override fun zenroLinFlow(
        duelDetailCommonModel: DuelDetailCommonModel,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventSummaryOdds>> =
        combine(
            baseOddsFlow(networkStateManager),
            refreshZenroLinFlow(networkStateManager, scope),
        ) { commonState, liveState ->
            liveState.map { odds ->
                teamSideResolver.assignParticipantSides(
                    odds,
                    commonState.getDataOrNull()?.eventParticipants.orEmpty(),
                )
            }
        }

    /**
     * Cached with refresh = false: this flow only reads stored base data and leaves fetching to
     * refresh().
     */
    private fun baseOddsFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.getDuelStore().duelBase.stream(
            StoreRequest.Cached(dataKey, refresh = false),
        ).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds_base_state_key"),
        )

    /**
     * The retry callback does not block this flow, because launchRefresh only starts a coroutine.
     */
    private fun refreshZenroLinFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ) = (repositoryProvider.getEventDetailStore()
            .eventZenroLinUpdatable
            .fetchWithRetry(dataKey, networkStateManager) { launchRefresh(scope, networkStateManager) } as Flow<LoadResult<EventSummaryOdds>>).withRetryOnReconnect(
        networkStateManager,
        StateLockRegistry.StateLock(networkStateLockTag, "live_odds"),
    )

    private suspend fun refreshCommonState(networkStateManager: NetworkStateManager) {
        repositoryProvider.getDuelStore().duelCommon.stream(
            StoreRequest.Fresh(dataKey),
        ).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds_common_state_key"),
        ).collectFirstResult()
    }

    /**
     * Waits under the same lock name as refreshCommonState, not one of its own.
     */
    private suspend fun refreshSignsState(networkStateManager: NetworkStateManager) {
        repositoryProvider.getDuelStore().duelSignature.stream(
            StoreRequest.Fresh(dataKey),
        ).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds_common_state_key"),
        ).collectFirstResult()
    }

    /**
     * Uses fetch rather than fetchCached and keeps only the first result, which it discards.
     */
    private suspend fun refreshLiveState(networkStateManager: NetworkStateManager) {
        (repositoryProvider.getEventDetailStore().eventZenroLinUpdatable.fetch(dataKey) as Flow<LoadResult<EventSummaryOdds>>).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds"),
        ).collectFirstResult()
    }

    private fun launchRefresh(
        scope: CoroutineScope,
        networkStateManager: NetworkStateManager,
    ) {
        // launch returns immediately, and the fetch is cancelled along with the given scope.
        scope.launch { refreshLiveState(networkStateManager) }
    }
}
