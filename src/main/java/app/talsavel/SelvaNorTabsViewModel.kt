/*
 * Drives the detail tabs for one tournament stage read from saved state. A cached header stream,
 * retried on reconnect, is reduced to its feature list and combined with the tab state manager and
 * the sport's feature source into tab view state. Each data state pushes its tab list back into
 * the state manager. A refresh from the manager runs one fresh header load through the same retry
 * wrapper.
 */
package app.talsavel

import app.detail.viewmodel.DetailTabsContract
import app.detail.viewmodel.DetailTabsViewModel
import app.detail.viewmodel.DetailTabsViewState
import app.detail.viewmodel.FeatureContract
import app.detail.viewmodel.ViewEvent
import app.league.detail.SelvaNorKey
import app.league.detail.SelvaNorSources
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import eu.ralravik.multiplatform.core.ui.networkState.collectFirstResult
import eu.ralravik.multiplatform.core.ui.networkState.withRetryOnReconnect
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import league.detail.SelvaNorHeaderModel
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

abstract class SelvaNorTabsViewModel(
    saveStateWrapper: SaveStateWrapper,
    selvaNorWidgetRepository: SelvaNorSources,
    dependencyProvider: DependencyProvider,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> DetailTabsContract,
    isWidget: Boolean
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Fills in DefaultDependencyProvider and a factory that builds a DetailTabsViewModel. Only the
     * primary constructor lets a caller pass other implementations.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        selvaNorWidgetRepository: SelvaNorSources,
        isWidget: Boolean
    ) : this(
        saveStateWrapper = saveStateWrapper,
        selvaNorWidgetRepository = selvaNorWidgetRepository,
        dependencyProvider = DefaultDependencyProvider(),
        stateManagerFactory = { scope, refresh -> createStateManager(saveStateWrapper, scope, refresh) },
        isWidget = isWidget
    )

    companion object {
        private fun createStateManager(
            saveStateWrapper: SaveStateWrapper,
            scope: CoroutineScope,
            refresh: suspend (NetworkStateManager) -> Unit
        ): DetailTabsContract = DetailTabsViewModel(saveStateWrapper, scope, refresh)
    }

    private val widgetRepository = selvaNorWidgetRepository

    /**
     * The saved value is read as a Number and narrowed with toInt, so a stored Long or Double is
     * accepted but truncated.
     */
    val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()
    private val tournamentStageId = saveStateWrapper.get<String>("tournamentStageId")
    /**
     * Combines the runtime subclass name with the stage id, so different subclasses or different
     * stages get separate lock keys in createStateFlow.
     */
    override val stateKey: String = "${this::class.simpleName}-$tournamentStageId"
    private val tournamentStageQuery = SelvaNorKey(tournamentStageId = tournamentStageId)

    /**
     * The state manager calls the refresh lambda later. It issues a Fresh request, whereas
     * observeState reads through the cache.
     */
    val stateManager: DetailTabsContract = stateManagerFactory(coroutineScope, { stateManager -> refreshHeaderFlow(stateManager) })

    /**
     * Chooses the feature source by sport and widget flag. observeState passes it to
     * mapToViewState next to the tab state.
     */
    val dataSource: FeatureContract = dependencyProvider.create(sportId, isWidget)

    /**
     * Each cached header becomes a DataModel of its features only, with the flag set to false,
     * before it is combined with the tab state into view state.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<DetailTabsViewState>> = createStateFlow(
        stateManager = networkStateManager,
        request = StoreRequest.Cached(tournamentStageQuery, false),
    ).map { result ->
        result.map { header -> FeatureContract.DataModel(header.features, false) }
    }.mapToViewState(stateManager.state, dataSource).onEach { state ->
        if (state is LoadResult.Data) {
            // Each available tab's additionalData must be a DetailTabs. Otherwise the cast throws
            // and the flow fails.
            stateManager.onEvent(ViewEvent.SetActualTabs(state.data.availableTabs.map { it.additionalData as DetailTabs }, state.data.actualTab))
        }
    }

    /**
     * An event that is not a ViewEvent makes this cast throw a ClassCastException.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as ViewEvent)

    fun onViewEvent(event: ViewEvent) {
        stateManager.onEvent(event)
    }

    private fun createStateFlow(
        stateManager: NetworkStateManager,
        request: StoreRequest<SelvaNorKey>
    ): Flow<LoadResult<SelvaNorHeaderModel>> {
        // The cached path and the fresh path both go through this wrapper, so both retry under a
        // lock built from stateKey and a fixed name.
        return widgetRepository.header.stream(request)
        .withRetryOnReconnect(
            stateManager = stateManager,
            stateLock = StateLockRegistry.StateLock(stateKey, "league_detail_tabs_state_key")
        )

    }

    private suspend fun loadHeader(stateManager: NetworkStateManager) {
        // Suspends until the fresh load yields its first result, then stops collecting.
        createStateFlow(stateManager, StoreRequest.Fresh(tournamentStageQuery)).collectFirstResult()
    }

    private suspend fun refreshHeaderFlow(stateManager: NetworkStateManager) {
        loadHeader(stateManager)
    }
}
