/*
 * Drives a detail screen by streaming one event's common data and turning it into tab view state.
 * Identifiers come from saved state, and the presence of `eventParticipantId` picks between the
 * duel store and the EvneDex store. Each load result is mapped with the state manager's current
 * state through the feature contract. Data results are then sent back to the state manager as the
 * new tab list and index. The state manager receives `refreshData`, so it can force a fresh load
 * through the same request flow.
 */
package app.detail.viewmodel

import config.ConfigRegistry
import config.Settings2
import data.load.LoadResult
import duel.detail.ContentHolder as DetailCommonModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.betting2.BooleanCombiner as GeoIpValidator
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.draw.EvneDexKey
import data.load.LoadResult as ViewStateResult
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapWithModel

/**
 * ViewModel for detail screens.
 * 
 * - If eventParticipantId is not null -> Singles/EvneDex layout
 * - Otherwise -> Duel layout
 */
open class DetailViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    viewStateFactoryFactory: (Int, Boolean) -> FeatureContract,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> DetailTabsContract
): ScopedViewModel(), ViewStateProvider {
    
    // State parameters
    private val eventId = saveStateWrapper.get<String>("eventId")
    private val sportId = saveStateWrapper.get<Int>("sportId")
    /**
     * Null marks match level, which selects the duel store and duel config. Non-null selects the
     * EvneDex store keyed by this id.
     */
    private val eventParticipantId: String? = saveStateWrapper.getOrNull<String>("eventParticipantId")
    /**
     * Used only in the EvneDex key and may stay null.
     */
    private val stageId: String? = saveStateWrapper.getOrNull<String>("stageId")

    /**
     * A getter, so the key is read from `screenName` each time it is requested.
     */
    override val stateKey: String get() = screenName

    /**
     * Uses the runtime class name: a `DetailViewModel` with eventId "42" gives
     * "DetailViewModel-42", and a subclass gets its own name. It also identifies the reconnect
     * lock.
     */
    val screenName: String = "${this::class.simpleName}-${eventId}"

    // Single vs Duel layout determination
    private val isMatchLevel = eventParticipantId == null
    
    // State manager
    private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)

    // View state factory
    private val viewStateFactory = viewStateFactoryFactory(sportId, isMatchLevel)

    /**
     * Builds both factories itself. The config depends on sportId and match level, and one
     * `featureConfig` is shared by the tab filter and `TitleMapper`. The state manager is a
     * `DetailTabsViewModel` on the given scope.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        oddsComparisonEnabled: (Any?) -> Boolean,
        matchReportsEnabled: () -> Boolean,
        oddsItemsGeoIpValidator: GeoIpValidator
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportId, isMatchLevel ->
            val featureConfig = ConfigRegistry.createFor(
                Settings2.create(
                    sportId = sportId,
                    isDuel = isMatchLevel
                )
            )
            
            // The odds-comparison, match-report and GeoIP checks are handed to the filter that
            // decides which tabs the mapper receives.
            val tabsListUseCase = TabFilter(
                config = featureConfig,
                oddsComparisonEnabled = oddsComparisonEnabled,
                matchReportsEnabled = matchReportsEnabled,
                geoIpValidator = oddsItemsGeoIpValidator
            )
            
            DetailTabsStateMapper(tabsListUseCase, TitleMapper(featureConfig))
        },
        { viewModelScope, refreshData -> DetailTabsViewModel(saveStateWrapper, viewModelScope, refreshData) }
    )

    /**
     * Issues a `Fresh` request on the same stream used for observing and suspends until
     * `collectFirstResult` returns.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        createRequestFlow(networkStateManager) { StoreRequest.Fresh(it) }.collectFirstResult()
    }

    /**
     * The cast throws `ClassCastException` for any event that is not a `ViewEvent`.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as ViewEvent)

    fun onViewEvent(event: ViewEvent) {
        stateManager.dispatch(event)
    }

    /**
     * Observation uses `Cached(key, false)`. `mapWithModel` combines each load result with
     * `stateManager.state` and passes the repository model, converted by `mapRepoModel`, to the
     * view state factory.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<ViewStateResult<*>> =
        createRequestFlow(networkStateManager) { StoreRequest.Cached(it, false) }
            .mapWithModel(stateManager.state, viewStateFactory) { repoModel -> repoModel.mapRepoModel() }
            .transform { viewStateResult ->
                if (viewStateResult is ViewStateResult.Data) {
                    // Feeds the computed tabs and index back into the state manager. The cast
                    // relies on the factory producing `DetailTabsViewState`.
                    clearAndSetTabs(viewStateResult.value as DetailTabsViewState)
                }
                // Every result is emitted after any dispatch, including non-data results, which
                // skip the dispatch.
                emit(viewStateResult)
            }

    private suspend fun clearAndSetTabs(vs: DetailTabsViewState){
        // `mapNotNull` drops tabs whose `additionalData` is null before the list is dispatched.
        stateManager.dispatch(ViewEvent.SetActualTabs(vs.availableTabs.mapNotNull { it.additionalData }, vs.actualTab))
    }

    /**
     * `withFunction` wraps the key as either a fresh or a cached request. Both branches retry on
     * reconnect under the same lock built from `screenName` and `KeyDetailCommon`.
     */
    private fun createRequestFlow(
        networkStateManager: NetworkStateManager,
        withFunction: (Any) -> StoreRequest
    ): Flow<data.load.LoadResult<DetailCommonModel>> {
        return if (isMatchLevel) {
            // Duel (Match) repository flow
            repositoryProvider.duelStore.duelCommon
                .stream(withFunction(EventKey(eventId)))
                .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(screenName, KeyDetailCommon))
        } else {
            // EvneDex (singles) repository flow
            repositoryProvider.duelStore.evneDexCommon
                .stream(
                    withFunction(
                        EvneDexKey(
                            eventId = eventId,
                            eventParticipantId = eventParticipantId ?: "",
                            stageId = stageId,
                        ),
                    ),
                )
                .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(screenName, KeyDetailCommon))
        }
    }
    
    /**
     * Duel models pass isEventStageInterrupted, while EvneDex models pass isEventStageTypeKnown
     * into the same isStageInterrupted field. Any other model type throws.
     */
    private fun DetailCommonModel.mapRepoModel(): FeatureContract.DataModel{
        // Both supported types fill the `isLive` flag of the data model that the tabs use case
        // receives.
        return when (this) {
            is DuelDetailCommonModel -> FeatureContract.DataModel(
                features = this.features,
                isLive = this.isEventStageInterrupted
            )
            is EvneDexDetailCommonModel -> FeatureContract.DataModel(
                features = this.features,
                isLive = isEventStageTypeKnown()
            )
            else -> error("Unsupported model type")
        }
    }
    
    companion object {
        /**
         * Combined with `screenName` to name the lock for this screen's common-data stream.
         */
        private const val KeyDetailCommon = "detail_common_key"
    }
}
