/*
 * Loads an event's common duel data and its team form from two stores, merges the two streams and
 * renders the result through the components factory. Each stream reads cached data and retries on
 * reconnect under a state lock. The lock combines this model's lock tag with a key for that store.
 * Refresh events go to a RefreshViewModel built around refreshData, which fetches fresh data for
 * both stores one after the other.
 */
package app.teamform

import components.ComponentList
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.StateLockRegistry.StateLock
import app.netstate.NetworkStateManager
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.sport.status.EventStageType
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combinePair
import viewstate.mapToViewState

open class TeamFormViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val teamFormComponentsViewStateFactory: TeamFormComponentsViewStateFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    networkStateLockTagFactory: (id: String) -> String?
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Convenience constructor that supplies the default components factory and a
     * RefreshViewModel-based state manager.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        networkStateLockTagFactory: (id: String) -> String?
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        TeamFormComponentsViewStateFactoryImpl(),
        ::createStateManager,
        networkStateLockTagFactory
    )

    /**
     * The event id must be present in the saved state under "eventId".
     */
    val eventId: String = saveStateWrapper["eventId"]

    private val stateManager: ViewEvents = stateManagerFactory(::refreshData)

    override val stateKey: String get() = networkStateLockTag

    /**
     * If the factory gives no tag, a fallback such as "TeamFormViewModel-123" is built for event
     * 123, using the runtime class name so that subclasses get their own name. The same value also
     * serves as stateKey.
     */
    val networkStateLockTag: String = networkStateLockTagFactory.invoke(eventId)
        ?: "${this::class.simpleName}-$eventId"

    private val eventRequest = EventKey(eventId)

    /**
     * Only RefreshEvent is accepted; any other event fails the cast.
     */
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) = stateManager.onEvent(event)

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> {
        return combine(
            commonStateFlow(networkStateManager),
            teamFormStateFlow(networkStateManager)
        ) { commonStateResult, formState ->
            val results = commonStateResult to formState
            // Only when both streams hold data is a combined value emitted: the team form paired
            // with the completed flag, keeping the team form's origin. Every other combination is
            // handed to combinePair.
            if (results.first is LoadResult.Data && results.second is LoadResult.Data) {
                // Pairs the team form with whether the event stage is already completed.
                val data = results.first.getOrThrow() to results.second.getOrThrow()
                // The completed flag becomes the factory's displayRank, so standings appear only
                // for finished stages.
                val isCompleted = EventStageType.isFinished(data.first.eventStageTypeId)
                LoadResult.Data(data.second to isCompleted, results.second.origin)
            } else {
                results.combinePair()
            }
        }.mapToViewState(stateManager.state, teamFormComponentsViewStateFactory)
    }

    /**
     * Serves cached common duel data, which supplies the event stage type.
     */
    private fun commonStateFlow(networkStateManager: NetworkStateManager) = repositoryProvider.duelStore
        .duelCommon
        .stream(StoreRequest.Cached(eventRequest, false))
        .withRetryOnReconnect(networkStateManager, StateLock(networkStateLockTag, DUEL_COMMON_STATE_LOCK_KEY))

    /**
     * Requests fresh common data and suspends until its first result arrives.
     */
    private suspend fun refreshCommonState(networkStateManager: NetworkStateManager) {
        repositoryProvider.duelStore
            .duelCommon
            .stream(StoreRequest.Fresh(eventRequest))
            .withRetryOnReconnect(networkStateManager, StateLock(networkStateLockTag, DUEL_COMMON_STATE_LOCK_KEY))
            .collectFirstResult()
    }

    private suspend fun refreshTeamFormState(networkStateManager: NetworkStateManager) {
        repositoryProvider.eventDetailStore
            .teamForm
            .stream(StoreRequest.Fresh(eventRequest))
            .withRetryOnReconnect(networkStateManager, StateLock(networkStateLockTag, TEAM_FORM_STATE_LOCK_KEY))
            .collectFirstResult()
    }

    private fun teamFormStateFlow(networkStateManager: NetworkStateManager) = repositoryProvider.eventDetailStore
        .teamForm
        .stream(StoreRequest.Cached(eventRequest, false))
        .withRetryOnReconnect(
            networkStateManager, StateLock(
                networkStateLockTag, TEAM_FORM_STATE_LOCK_KEY
            )
        )

    /**
     * Runs in sequence: the team form refresh starts only after the common refresh has produced
     * its first result.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        refreshCommonState(networkStateManager)
        refreshTeamFormState(networkStateManager)
    }

    companion object {
        /**
         * The two keys keep the stores' locks apart while they share one tag.
         */
        private const val DUEL_COMMON_STATE_LOCK_KEY = "duel_common_state_key"
        private const val TEAM_FORM_STATE_LOCK_KEY = "team_form_state_key"

        private fun createStateManager(refreshData: suspend (NetworkStateManager) -> Unit): ViewEvents {
            return RefreshViewModel(refreshData)
        }
    }
}
