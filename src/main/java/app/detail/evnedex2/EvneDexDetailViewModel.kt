/*
 * Builds the detail screen for one event participant by combining four store streams into a single
 * LoadResult, which is then mapped to a ComponentList through the tab state and a sport-specific
 * state mapper. The four streams are the cached base model, the common model and the summary (both
 * fetched with network retry), and a Boolean saying whether odds or betting signs exist.
 * refreshData is handed to the tab contract when the object is built. It re-fetches fresh summary,
 * common and base data one after another. Network-backed streams register state locks keyed by
 * stateKey, so each lock is told apart by its second name.
 */
package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexModel
import app.draw.EventDetailDataFactory
import app.draw.EvneDexKey
import app.draw.PreMatchOddsKey
import app.layout.EventSummaryOdds
import app.mapper4.ParticipantBetFetcher.Key as ParticipantKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.odds2.BettingTypes
import app.odds2.hasItemsAndOptions
import app.tab.TabContract
import app.tab.TabEvent
import app.tab.TabsViewModel
import app.viewmodel.ScopedViewModel
import components.ComponentList
import config.ConfigRegistry
import config.Settings2
import data.load.LoadResult
import duel.detail.DetailBaseModel
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

/**
 * The factories in this constructor are injectable, so the tab contract and the state mapper can
 * be replaced; isWithoutOdds picks whether the Boolean comes from betting-type signs or from
 * pre-match odds.
 */
class EvneDexDetailViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit, CoroutineScope) -> TabContract,
    viewStateFactoryFactory: (Int) -> EvneDexStateMapper,
    private val isWithoutOdds: Boolean
) : ScopedViewModel(),
    ViewStateProvider {
    /**
     * Default wiring: the tab contract is a TabsViewModel over the saved state, and the mapper is
     * an EvneDexHeaderComposer configured from the Settings2 entry for the given sport id.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        isWithoutOdds: Boolean
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        stateManagerFactory = { refreshNetworkData, scope ->
            TabsViewModel(saveStateWrapper, scope, refreshNetworkData)
        },
        viewStateFactoryFactory = { sportId ->
            EvneDexHeaderComposer(
                config = ConfigRegistry.createFor(
                    Settings2.forSport(
                        sportId
                    )
                )
            )
        },
        isWithoutOdds = isWithoutOdds
    )

    /**
     * These keys are read from saved state; only stageId may be absent, and it then stays null in
     * every request key.
     */
    private val eventId: String = saveStateWrapper.get("eventId")
    private val eventParticipantId: String = saveStateWrapper.get("eventParticipantId")
    private val stageId: String? = saveStateWrapper.getOrNull("stageId")
    private val sportId: Int = saveStateWrapper.get("sportId")
    /**
     * There is no separator before the stage id: eventId "e1", participant "p2" and stageId "s3"
     * give "EvneDexDetailViewModel-e1-p2s3", and a null stageId gives
     * "EvneDexDetailViewModel-e1-p2".
     */
    override val stateKey: String =
        "${this::class.simpleName}-$eventId-$eventParticipantId${stageId.orEmpty()}"
    private val stageRequest: EvneDexKey = EvneDexKey(eventId, eventParticipantId, stageId = stageId)
    private val sportRequest: PreMatchOddsKey =
        PreMatchOddsKey(sportId, eventId, eventParticipantId = eventParticipantId)
    private val participantRequest: ParticipantKey =
        ParticipantKey(eventId, eventParticipantId = eventParticipantId)
    /**
     * This is declared after the keys and stateKey that refreshData reads, so a refresh that the
     * factory starts during construction finds them initialized.
     */
    val stateManager: TabContract =
        stateManagerFactory(::refreshData, coroutineScope)
    /**
     * The mapper is built once per instance from the sport id read above.
     */
    private val viewStateFactory = viewStateFactoryFactory.invoke(sportId)

    /**
     * The fetches run in sequence: collectFirstResult suspends until each stream yields its first
     * result, so the common fetch starts only after the summary one yields, and so on.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        refreshSummaryNetwork(networkStateManager = networkStateManager)
        refreshSummaryState(networkStateManager = networkStateManager)
        refreshSummarySigns(networkStateManager = networkStateManager)
    }

    /**
     * A Fresh request bypasses cached data for the stage key; withRetryOnReconnect repeats it
     * after connectivity returns under the summary lock.
     */
    private suspend fun refreshSummaryNetwork(networkStateManager: NetworkStateManager) {
        (
            repositoryProvider.getSummaryStore().summaryStream
                .stream(request = StoreRequest.Fresh(stageRequest)).withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(
                        stateKey,
                        "NO_DUEL_SUMMARY_NETWORK_STATE_KEY"
                    )
                )
        ).collectFirstResult()
    }

    /**
     * This uses the same lock name as the summary refresh, but a fresh request to the common model
     * store.
     */
    suspend fun refreshSummaryState(networkStateManager: NetworkStateManager) {
        (
            repositoryProvider.getDuelStore().evneDexCommon
                .stream(request = StoreRequest.Fresh(stageRequest))
                .withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(
                        stateKey,
                        "NO_DUEL_SUMMARY_NETWORK_STATE_KEY"
                    )
                )
        ).collectFirstResult()
    }

    /**
     * This refreshes the base model behind observeSummarySigns, which then reads it from cache.
     */
    suspend fun refreshSummarySigns(networkStateManager: NetworkStateManager) {
        (
            repositoryProvider.getDuelStore().evneDexBase
                .stream(request = StoreRequest.Fresh(stageRequest))
                .withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(
                        stateKey,
                        "NO_DUEL_SUMMARY_NETWORK_STATE_KEY",
                    ),
                )
        ).collectFirstResult()
    }

    /**
     * A cached read with refresh = false does not trigger a fetch. Non-Data results are dropped,
     * so combine waits until real betting types arrive.
     */
    private fun observeSignsFlow(): Flow<LoadResult.Data<BettingTypes>> {
        val signsFlow =
            repositoryProvider.getEventDetailStore().odds2PrematchBettingTypeMenu
                .stream(request = StoreRequest.Cached(participantRequest, refresh = false))
        return signsFlow.filterIsInstance<LoadResult.Data<BettingTypes>>()
    }

    /**
     * A LocalOnly request reads only local store data; the retry wrapper uses its own
     * "pre_match_odds" lock.
     */
    private fun observeOdds(networkStateManager: NetworkStateManager): Flow<LoadResult.Data<EventSummaryOdds>> {
        val oddsFlow = repositoryProvider.getDuelStore().preMatchOdds.stream(
            request = StoreRequest.LocalOnly(sportRequest)
        )
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(
                    stateKey,
                    "pre_match_odds"
                )
            )
        return oddsFlow.filterIsInstance<LoadResult.Data<EventSummaryOdds>>()
    }

    /**
     * Both branches keep the origin of the source result and reduce its value to a Boolean.
     */
    private fun selectOddsOrSigns(
        networkStateManager: NetworkStateManager
    ): Flow<LoadResult.Data<Boolean>> {
        // Without odds, the Boolean reports whether the betting-type menu has items and options.
        if (isWithoutOdds) {
            return observeSignsFlow().map {
                LoadResult.Data(
                    value = it.value.hasItemsAndOptions(),
                    origin = it.origin,
                )
            }
        }

        // With odds, the Boolean reports whether the local pre-match odds contain any.
        return observeOdds(networkStateManager = networkStateManager).map {
            LoadResult.Data(
                value = it.value.hasOdds(),
                origin = it.origin,
            )
        }
    }

    /**
     * flowFor gets two wrappers: one that retries on reconnect under the summary network lock, and
     * one that retries while the network is available under a separate signs lock, with 3 passed
     * as the limit. The result is cast unchecked to the summary type.
     */
    private fun createSummaryFlow(
        scope: CoroutineScope,
        networkStateManager: NetworkStateManager
    ): Flow<LoadResult<DetailSummaryModel>> =
        repositoryProvider.getSummaryStore().summaryStream
            .flowFor(
                stageRequest,
                scope,
                { it.withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "NO_DUEL_SUMMARY_NETWORK_STATE_KEY")) },
                { it.retryWhileNetworkAvailable(networkStateManager, StateLockRegistry.StateLock(stateKey, "NO_DUEL_SUMMARY_SIGNS_STATE_KEY"), 3) },
            ) as Flow<LoadResult<DetailSummaryModel>>

    /**
     * This is not wrapped in a lock or retry, and it passes every LoadResult kind, so loading and
     * error states reach combine.
     */
    private fun observeSummarySigns(): Flow<LoadResult<DetailBaseModel?>> =
        repositoryProvider.getDuelStore().evneDexBase
            .stream(request = StoreRequest.Cached(stageRequest, refresh = false))

    /**
     * This mirrors createSummaryFlow for the common model, with its own network and signs lock
     * names.
     */
    private fun createCommonNetworkFlow(
        scope: CoroutineScope,
        networkStateManager: NetworkStateManager
    ): Flow<LoadResult<EvneDexDetailCommonModel?>> =
        repositoryProvider.getDuelStore().evneDexCommon
            .flowFor(
                stageRequest,
                scope,
                { it.withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "NO_DUEL_COMMON_NETWORK_STATE_KEY")) },
                { it.retryWhileNetworkAvailable(networkStateManager, StateLockRegistry.StateLock(stateKey, "NO_DUEL_COMMON_SIGNS_STATE_KEY"), 3) },
            ) as Flow<LoadResult<EvneDexDetailCommonModel?>>

    /**
     * combine emits only after each of the four streams has emitted once, and then again on any
     * later emission, using the latest value from each.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> =
        combine(
            observeSummarySigns(),
            createCommonNetworkFlow(
                scope = scope,
                networkStateManager = networkStateManager,
            ),
            createSummaryFlow(
                scope = scope,
                networkStateManager = networkStateManager,
            ),
            selectOddsOrSigns(networkStateManager = networkStateManager)
        ) { base, common, summary, hasOdds ->
            val results = EvneDexLoadResults(base, common, summary, hasOdds)
            // Only when all four results are Data is a model built. For example, base Data plus
            // common Loading goes to mergeNonDataResults, which decides the combined non-data
            // result.
            if (results.baseResult is LoadResult.Data<*> &&
                results.commonResult is LoadResult.Data<*> &&
                results.summaryResult is LoadResult.Data<*> &&
                results.hasOddsResult is LoadResult.Data<*>
            ) {
                // Each value is cast to its concrete model type; the odds flag is the Boolean from
                // selectOddsOrSigns.
                val model = DetailEvneDexModel(
                    (results.baseResult as LoadResult.Data<*>).value as DetailBaseModel,
                    (results.commonResult as LoadResult.Data<*>).value as EvneDexDetailCommonModel,
                    (results.summaryResult as LoadResult.Data<*>).value as DetailSummaryModel,
                    (results.hasOddsResult as LoadResult.Data<*>).value as Boolean
                )
                // The emitted origin is taken from the summary result, not from the other three.
                LoadResult.Data(
                    DetailEvneDexModel(model.baseModel, model.commonModel, model.summaryModel, model.hasOdds),
                    (results.summaryResult as LoadResult.Data<*>).origin
                )
            } else mergeNonDataResults(results)
        }.mapToViewState(
            stateManager.state, viewStateFactory
        )

    /**
     * Events must be TabEvent instances; any other type fails the cast with a ClassCastException
     * before reaching the tab contract.
     */
    override fun handleEvent(event: Any) {
        stateManager.handleEvent(event as TabEvent)
    }

    companion object
}
