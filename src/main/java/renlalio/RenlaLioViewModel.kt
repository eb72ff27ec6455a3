/*
 * Loads the missing-players section of an event detail screen and keeps it refreshable. The event
 * and sport ids come from saved state, and the sport picks the view state that turns data into a
 * component list. observeState streams the cached common duel model and passes filterConditional
 * both a factory for the missing-players stream and the condition. It then maps the results
 * through the refresh state and the view state. Refresh events go to the state manager, which was
 * built around refreshBoth, so a refresh reloads the common model first and reloads the missing
 * players only while the condition holds.
 */
package renlalio

import config.ConfigRegistry
import config.Settings2
import data.load.LoadResult
import app.lineups.RenlaLioModel
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import store.StoreRequest
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import components.ComponentList
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.filterConditional
import viewstate.mapDataOrDefault

public open class RenlaLioViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val renlaLioViewStateFactory: (Int) -> RenlaLioViewState,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    private val renlaLioByCommonModelCondition: CommonModelCondition,
    networkStateLockTagFactory: (String) -> String?
) : ScopedViewModel(),
    ViewStateProvider {

    /**
     * This convenience constructor wires in the default per-sport view state, a RefreshViewModel
     * as the state manager and the scratch condition.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: (String) -> String?
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        renlaLioViewStateFactory = { sportId ->
            RenlaLioViewStateImpl(ConfigRegistry.createFor(Settings2.forSport(sportId)))
        },
        stateManagerFactory = { refreshData -> RefreshViewModel(refreshData) },
        renlaLioByCommonModelCondition = ScratchModelCondition(),
        networkStateLockTagFactory = networkStateLockTagFactory
    )

    companion object

    private val eventId: String = saveStateWrapper["eventId"]
    private val sportId: Int = saveStateWrapper["sportId"]

    /**
     * This initializer reads eventId, so it must stay declared below it. If the factory gives no
     * tag and eventId is "42", the tag becomes "RenlaLioViewModel-42", or the subclass name
     * followed by "-42" for a subclass.
     */
    val lockTag: String =
        networkStateLockTagFactory(eventId) ?: "${this::class.simpleName}-$eventId"

    override val stateKey: String get() = lockTag

    private val eventIdentifier: EventKey = EventKey(eventId)
    /**
     * refreshBoth is handed to the state manager as its refresh action.
     */
    private val stateManager: ViewEvents = stateManagerFactory(this::refreshBoth)
    private val viewState: RenlaLioViewState = renlaLioViewStateFactory(sportId)

    /**
     * Any event that is not a RefreshEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<ComponentList>> {
        val commonFlow = commonStateFlow(networkStateManager)
        // matches is called with checkEventStage set to true, so the missing-players flow also
        // depends on a finished event stage.
        val stateFlow = commonFlow.filterConditional(
            secondFlow = { stateFlow(networkStateManager, scope) },
            condition = { renlaLioByCommonModelCondition.matches(true, it) }
        )
        return stateFlow.mapDataOrDefault(stateManager.state, viewState)
    }

    /**
     * Observation uses a Cached request, while refreshCommonState uses a Fresh one under the same
     * lock key, so the two key strings must stay identical.
     */
    private fun commonStateFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Cached(EventKey(eventId), false))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(lockTag, "missing_players_duel_common_state_key"))

    /**
     * When fetchWithRetry invokes its callback, a one-shot refreshState is launched in the
     * caller's scope. Its lock key matches the one in refreshState.
     */
    private fun stateFlow(networkStateManager: NetworkStateManager, scope: CoroutineScope) =
        (repositoryProvider.eventDetailStore.renlaLio
            .fetchWithRetry(eventIdentifier, networkStateManager) { scope.launch { refreshState(networkStateManager) } } as Flow<LoadResult<RenlaLioModel>>)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(lockTag, "missing_players_state_key"))

    private suspend fun refreshCommonState(networkStateManager: NetworkStateManager): DuelDetailCommonModel? =
        repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Fresh(EventKey(eventId)))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(lockTag, "missing_players_duel_common_state_key"))
            .collectFirstResult()

    private suspend fun refreshState(networkStateManager: NetworkStateManager) {
        (repositoryProvider.eventDetailStore.renlaLio.fetch(eventIdentifier) as Flow<LoadResult<RenlaLioModel>>)
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(lockTag, "missing_players_state_key"))
            .collectFirstResult()
    }

    // Refreshes the common model first; the missing players state only when the condition still matches.
    private suspend fun refreshBoth(networkStateManager: NetworkStateManager) {
        // A null result from the common refresh skips the second step.
        val model = refreshCommonState(networkStateManager)
        if (model != null && renlaLioByCommonModelCondition.matches(true, model)) {
            refreshState(networkStateManager)
        }
    }
}
