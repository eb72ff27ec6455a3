/*
 * Loads live odds for a single bookmaker of an event, where the bookmaker name comes from the
 * duel's common data. refresh fetches that common data first, resolves the name, and only then
 * fetches odds keyed by event id and bookmaker. oddsFlow does the same resolution on cached common
 * data and reads stored odds for the resulting bookmaker. zenroLinFlow returns either one empty
 * result or a signed live flow that pairs the odds store with the duel signature store. Every
 * network wait is tagged by a StateLock built from networkStateLockTag and a per-stream name.
 */
package app.zenrolin

import app.draw.EventBookmakerKey
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.layout.EventSummaryOdds
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.observeNetworkState
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.signature.SignedDataRefresher
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import duel.detail.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import store.StoreRequest
import sign.SignType

internal class BookmakerOddsRefresher(
    private val dataKey: EventKey,
    private val networkStateLockTag: String,
    private val zenroLinBookmakerIdProvider: BookmakerNameResolver,
    private val repositoryProvider: EventDetailDataFactory,
) : ZenroLinSource {

    override suspend fun refresh(networkStateManager: NetworkStateManager) {
        // The bookmaker name is derived from this common state, so this load must finish before
        // any odds can be requested.
        val commonState = loadCommonState(networkStateManager)
        // A null common state or a null name both collapse to an empty string here.
        val bookmakerId = commonState?.let { zenroLinBookmakerIdProvider.resolveBookmakerName(it) }.orEmpty()
        // With an empty name no odds fetch runs, and refresh simply returns; the odds fetched
        // below are not used by refresh itself.
        if (bookmakerId.isNotEmpty()) {
            fetchZenroLin(bookmakerId, networkStateManager)
        }
    }

    /**
     * The map step yields null whenever the cached state carries no data, and mapLatest cancels a
     * pending local odds read as soon as a newer bookmaker name arrives.
     */
    override fun oddsFlow(): Flow<Boolean> =
        repositoryProvider.getDuelStore()
            .duelCommon.stream(StoreRequest.Cached(dataKey, refresh = false))
            .map { state -> state.getDataOrNull()?.let { commonState -> zenroLinBookmakerIdProvider.resolveBookmakerName(commonState) } }
            .mapLatest { bookmakerId ->
                if (bookmakerId.isNullOrBlank()) {
                    // A null or blank name means there is no bookmaker to read, which is reported
                    // as having no odds.
                    false
                } else {
                    // Reads the first stored odds for this bookmaker without going to the network
                    repositoryProvider.getEventDetailStore()
                        .eventZenroLin
                        .stream(StoreRequest.LocalOnly(EventBookmakerKey(dataKey.eventId, bookmakerId)))
                        .collectFirstResult()
                        ?.let { it as EventSummaryOdds }?.hasOdds() ?: false
                }
            }

    override fun zenroLinFlow(
        duelDetailCommonModel: DuelDetailCommonModel,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventSummaryOdds>> {
        // This check uses isBlank, so a whitespace-only name is also treated as missing here,
        // whereas refresh only skips an empty one.
        val bookmakerId = zenroLinBookmakerIdProvider.resolveBookmakerName(duelDetailCommonModel).orEmpty()
        return if (bookmakerId.isBlank()) {
            // Emits a single Data result with no rows and empty metadata, labelled
            // FetchSource.Fetcher, so collectors get a finished value instead of an open stream.
            flowOf(
                LoadResult.Data(
                    EventSummaryOdds(
                        rows = emptyList(),
                        metaData = MetaData.empty(),
                    ),
                    origin = FetchSource.Fetcher,
                ),
            )
        } else {
            createLiveFlow(networkStateManager, scope, bookmakerId)
        }
    }

    /**
     * The odds store is keyed by event id plus bookmaker and the signature store by the event key
     * alone, under SignType.LIVE_ODDS; the built flow is cast unchecked to odds results.
     */
    private fun createLiveFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        bookmakerId: String,
    ) = SignedDataRefresher.Factory.create(
        EventBookmakerKey(dataKey.eventId, bookmakerId) to repositoryProvider.getEventDetailStore().eventZenroLin,
        dataKey to repositoryProvider.getDuelStore().duelSignature,
        SignType.LIVE_ODDS,
        scope,
        interceptDataFlow = { storeZenroLin(networkStateManager, it) },
        interceptSignsFlow = { storeSignsState(networkStateManager, it) },
    ).buildFlow() as Flow<LoadResult<EventSummaryOdds>>

    private suspend fun fetchZenroLin(
        bookmakerId: String,
        networkStateManager: NetworkStateManager,
    ): EventSummaryOdds? {
        // The first result is cast to a nullable EventSummaryOdds, so a null first result gives
        // null.
        return repositoryProvider.getEventDetailStore()
                .eventZenroLin
                .stream(StoreRequest.Fresh(EventBookmakerKey(dataKey.eventId, bookmakerId))).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds"),
        ).collectFirstResult() as EventSummaryOdds?
    }

    /**
     * Shares the common-state lock name with refreshCommonState in ZenroLinRefresher.
     */
    private suspend fun loadCommonState(networkStateManager: NetworkStateManager) =
        repositoryProvider.getDuelStore().duelCommon.stream(
            StoreRequest.Fresh(dataKey),
        ).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds_common_state_key"),
        ).collectFirstResult()

    private fun storeZenroLin(
        networkStateManager: NetworkStateManager,
        flow: Flow<LoadResult<*>>,
    ): Flow<LoadResult<*>> {
        // This call's return value is not kept; it shares the "live_odds" lock name with
        // fetchZenroLin.
        flow.observeNetworkState(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds"),
        )
        // The flow returned is the retry wrapper built over the original input flow.
        return flow.retryWhileNetworkAvailable(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, "live_odds"),
        )
    }

    /**
     * Signature retries stop after three attempts and run under their own lock name, apart from
     * the odds data lock.
     */
    private fun storeSignsState(
        networkStateManager: NetworkStateManager,
        flow: Flow<LoadResult<*>>,
    ): Flow<LoadResult<*>> = flow.retryWhileNetworkAvailable(
        networkStateManager,
        StateLockRegistry.StateLock(networkStateLockTag, "live_odds_signs_state_key"),
        maxRetries = 3,
    )

}
