/*
 * Loads an event's lineups together with the event's common model and, when a condition on that
 * model holds, renlaLio data, then turns them into a lineups view state. observeState combines
 * three store streams. The common model decides whether lineups are read from cache only and
 * whether the renlaLio stream is included. Each set of results is merged into one
 * LineupsDataModel, which lineupsViewState maps together with the tab state. refreshData is handed
 * to the tab state manager as its refresh action and reads a fresh common model first, because
 * that model decides whether renlaLio is cleared. Every store flow retries on reconnect under a
 * lock keyed by stateKey plus a per-stream key.
 */
package lineups

import app.ads.analytics.AdsAnalyticsValues
import app.ads.analytics.ColorScale
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.lineups.LineupsModel
import app.lineups.RenlaLioModel
import app.lineups2.ModelFilter
import app.lineups2.PredictedLineupsFilter
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.tab.TabContract
import app.tab.TabEvent
import app.tab.TabsViewModel
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import feature.ComponentFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import renlalio.CommonModelCondition
import renlalio.ScratchModelCondition
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combinePair
import viewstate.combineTriple
import viewstate.filterConditional
import viewstate.mapToViewState
import viewstate.switchOnCondition

abstract class LineupsViewModel internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    lineupsViewStateFactory: (sportId: Int) -> LineupsStateMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract,
    private val renlaLioByCommonModelCondition: CommonModelCondition,
    private val predictedLineupsByCommonModelCondition: ModelFilter,
    private val configuration: Configuration,
) : ScopedViewModel(), ViewStateProvider {

    private val eventId = saveStateWrapper.get<String>("eventId")
    private val sportId = saveStateWrapper.get<Int>("sportId")
    /**
     * Combines the concrete subclass name with the event id: a subclass named FooLineupsViewModel
     * and event 42 give FooLineupsViewModel-42. Every retry lock below is scoped by this key.
     */
    override val stateKey = "${this::class.simpleName}-$eventId"

    private val eventKey = EventKey(eventId)
    /**
     * Built at construction with the view model's coroutineScope, taking refreshData as its
     * refresh action; handleEvent forwards every tab event here, and its state feeds
     * mapToViewState.
     */
    private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)
    /**
     * Lazy, so the mapper for this sportId is created only when observeState first reads it.
     */
    private val lineupsViewState by lazy { lineupsViewStateFactory(sportId) }

    /**
     * Convenience constructor that wires the defaults: a LineupsListMapper per sport, a
     * TabsViewModel as state manager, and ScratchModelCondition and PredictedLineupsFilter as the
     * two conditions. The same configuration is both stored and handed to the mapper as
     * providerConfiguration.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        lineupsViewStateFactory = { sportId ->
            LineupsListMapper(
                config = ConfigRegistry.createFor(Settings2.forSport(sportId)),
                providerConfiguration = configuration,
                adsAnalyticsValues = AdsAnalyticsValues(
                    eventId = saveStateWrapper.get<String>("eventId"),
                    sportId = sportId,
                ),
            )
        },
        stateManagerFactory = { scope, refreshAction ->
            TabsViewModel(saveStateWrapper, scope, refreshAction)
        },
        renlaLioByCommonModelCondition = ScratchModelCondition(),
        predictedLineupsByCommonModelCondition = PredictedLineupsFilter(),
        configuration = configuration,
    )

    /**
     * Uses a fresh rather than cached common request so the renlaLio decision rests on current
     * data. If no model arrives, the renlaLio store is left alone, while lineups are cleared in
     * every case.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        val event = fetchCommonState(networkStateManager)
        if (event != null && renlaLioByCommonModelCondition.matches(false, event)) {
            clearRenlaLioState(networkStateManager)
        }
        clearLineupsState(networkStateManager)
    }

    /**
     * Any event that is not a TabEvent makes this cast throw ClassCastException.
     */
    override fun handleEvent(event: Any) {
        handleEvent(event as TabEvent)
    }

    open fun handleEvent(event: TabEvent) {
        stateManager.onEvent(event)
    }

    /**
     * Cached store request; observeState subscribes to it three times, once for each input of the
     * combine.
     */
    fun getCommonState(networkStateManager: NetworkStateManager): Flow<LoadResult<DuelDetailCommonModel>> {
        return repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Cached(EventKey(eventId), false))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "lineups_duel_common_state_key"))
    }

    fun getLineupsState(
        refreshOnlyCache: Boolean,
        networkStateManager: NetworkStateManager,
        coroutineScope: CoroutineScope,
    ): Flow<LoadResult<LineupsModel>> {
        // The switch in observeState passes a Boolean here as refreshOnlyCache. When it is true,
        // only the cached lineups are read. Otherwise fetchWithRetry is used, and its callback
        // starts clearLineupsState as a new coroutine in the supplied scope.
        return if (refreshOnlyCache) {
            repositoryProvider.eventDetailStore.lineups.fetchCached(eventKey)
                .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "lineups_state_key"))
        } else {
            repositoryProvider.eventDetailStore.lineups
                .fetchWithRetry(
                    eventKey,
                    networkStateManager,
                    { coroutineScope.launch { clearLineupsState(networkStateManager) } },
                )
                .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "lineups_state_key"))
        }
    }

    /**
     * Same pattern as the non-cached lineups branch, with clearRenlaLioState started in the
     * supplied scope as the callback and the same lock key that clearRenlaLioState uses.
     */
    fun getRenlaLioState(
        networkStateManager: NetworkStateManager,
        coroutineScope: CoroutineScope,
    ): Flow<LoadResult<RenlaLioModel>> {
        return repositoryProvider.eventDetailStore.renlaLio
            .fetchWithRetry(eventKey, networkStateManager) {
                coroutineScope.launch { clearRenlaLioState(networkStateManager) }
            }
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "missing_players_state_key"))
    }

    /**
     * Returns the first collected result of a fresh request, or null, which refreshData treats as
     * no model available.
     */
    private suspend fun fetchCommonState(networkStateManager: NetworkStateManager): DuelDetailCommonModel? {
        return repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Fresh(EventKey(eventId)))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "lineups_duel_common_state_key"))
            .collectFirstResult()
    }

    /**
     * Requests lineups from the store and suspends until the first result. It uses the same lock
     * key as getLineupsState, and getLineupsState also starts it from its retry callback.
     */
    suspend fun clearLineupsState(networkStateManager: NetworkStateManager) {
        repositoryProvider.eventDetailStore.lineups.fetch(eventKey)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "lineups_state_key"))
            .collectFirstResult()
    }

    /**
     * Counterpart of clearLineupsState for renlaLio, sharing its lock key with getRenlaLioState.
     */
    suspend fun clearRenlaLioState(networkStateManager: NetworkStateManager) {
        repositoryProvider.eventDetailStore.renlaLio.fetch(eventKey)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(stateKey, "missing_players_state_key"))
            .collectFirstResult()
    }

    /**
     * The first stream switches lineups loading on the predicted-lineups filter. The second adds
     * renlaLio only when the condition holds with false as its first argument, the same call
     * refreshData makes, and emits null otherwise. The third supplies stage ids and features.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<LineupsComponentsViewState>> {
        return combine(
            getCommonState(networkStateManager).switchOnCondition(
                { getLineupsState(it, networkStateManager, scope) },
                { predictedLineupsByCommonModelCondition.matches(it) },
            ),
            getCommonState(networkStateManager).filterConditional(
                { getRenlaLioState(networkStateManager, scope) },
                { renlaLioByCommonModelCondition.matches(false, it) },
            ),
            getCommonState(networkStateManager),
        ) { lineupsResult, renlaLioResult, commonResult ->
            when {
                // No missing players flow: combine the lineups with the common model only
                renlaLioResult == null -> {
                    // Both branches build the same model and differ only in renlaLioModel.
                    // canShowPlayerStatistics needs both the config flag and the
                    // EVENT_PLAYERS_STATS feature, so a flag of true with features lacking it
                    // yields false. isPredicted is true whenever the features include
                    // PREDICTED_LINEUPS.
                    Pair(lineupsResult, commonResult).combinePair { lineups, common ->
                        LineupsStateMapper.LineupsDataModel(
                            lineupsModel = lineups,
                            renlaLioModel = null,
                            eventStage = EventStatus.fromId(common.eventStageId),
                            eventStageType = EventStageType.fromId(common.eventStageTypeId),
                            isPredicted = common.features.contains(ComponentFeature.PREDICTED_LINEUPS),
                            canShowPlayerStatistics = configuration.eventPlayerStatisticsPlayerCardEnabled &&
                                common.features.contains(ComponentFeature.EVENT_PLAYERS_STATS),
                        )
                    }
                }

                else -> {
                    (Triple(lineupsResult, renlaLioResult, commonResult)).combineTriple { (lineups, renlaLio, common) ->
                        LineupsStateMapper.LineupsDataModel(
                            lineupsModel = lineups,
                            renlaLioModel = renlaLio,
                            eventStage = EventStatus.fromId(common.eventStageId),
                            eventStageType = EventStageType.fromId(common.eventStageTypeId),
                            isPredicted = common.features.contains(ComponentFeature.PREDICTED_LINEUPS),
                            canShowPlayerStatistics = configuration.eventPlayerStatisticsPlayerCardEnabled &&
                                common.features.contains(ComponentFeature.EVENT_PLAYERS_STATS),
                        )
                    }
                }
            }
        }.mapToViewState(stateManager.state, lineupsViewState)
    }

    public companion object

    /**
     * Only eventPlayerStatisticsPlayerCardEnabled is read in this class; the convenience
     * constructor also hands the whole object to LineupsListMapper.
     */
    data class Configuration(
        val badgesRatingScale: ColorScale?,
        val detailLargeBannerEnabled: Boolean,
        val eventPlayerStatisticsPlayerCardEnabled: Boolean,
    )
}
