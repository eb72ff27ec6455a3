/*
 * Turns repository reads of one participant's event statistics into view states, and refreshes
 * them when asked. stream() combines the cached read with a flag that says whether the storage
 * holds a record for the participant, so a change in either one emits a new state. invoke() only
 * starts a fetch and returns nothing, so fresh data reaches views only through what read() emits.
 */
package eps.playerstats

import app.feed.OfflineRepositoryException
import app.player8.PlayerRecord
import app.player8.PlayersStorage
import app.state3.ActionHandler
import app.state3.Priority
import app.state3.StateMapping
import app.state3.ViewState
import eps.StatsProvider
import eps.StatsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import repository2.ReadRequest
import repository2.ReadResponse
import repository2.fetch

/**
 * Player statistics use case.
 *
 * Provides the participant's statistics in the event and tells the components
 * whether the player is stored in the player's storage.
 */
class PlayerStatsUseCase(
    private val epsRepository: StatsProvider,
    private val config: Config,
    private val componentsFactory: CardComponentFactory,
    myPlayersStorage: PlayersStorage,
) : ActionHandler<RefreshableWidget.Action, ViewState<Unit, EventPlayerStatsUiState>> {

    /**
     * PlayerStatsFlow is cold, so each collection of stream() collects the storage observation for
     * the configured participant again.
     */
    private val stateFlow = PlayerStatsFlow(
        myPlayersStorage.observePlayer(config.participantId),
    )

    override suspend operator fun invoke(action: RefreshableWidget.Action) {
        when (action) {
            RefreshableWidget.Action.Refresh -> epsRepository.fetch(StatsRequest(config.eventId, config.projectId, config.participantId))
        }
    }

    override fun stream(): Flow<ViewState<Unit, EventPlayerStatsUiState>> {
        val request = StatsRequest(config.eventId, config.projectId, config.participantId)
        // combine emits only after both flows have produced a value, then again on each new value
        // from either. The lambda parameter forceRefresh receives the stored-player flag from
        // stateFlow.
        return combine(epsRepository.read(ReadRequest.CachedRequest(request, false)), stateFlow) { response, forceRefresh ->
            when (response) {
                is ReadResponse.Data -> ViewState.SuccessState(Unit, componentsFactory.createStatsState(response.value, forceRefresh))
                is ReadResponse.Error -> if (response.error.cause is OfflineRepositoryException) {
                    // An offline failure becomes a low-priority no-network state rather than the
                    // error component.
                    ViewState.NoNetworkState(Unit, Priority.LOW)
                } else {
                    // Any other failure goes through StateMapping with the factory's error state
                    // at high priority.
                    StateMapping.toState(response.error, Unit, componentsFactory.createErrorState(), Priority.HIGH)
                }
                is ReadResponse.NoData -> ViewState.SuccessState(Unit, componentsFactory.createEmptyState())
            }
        }
    }

    /**
     * All three values go into the StatsRequest, which is built the same way for both fetch and
     * read.
     */
    data class Config(
        val eventId: String,
        val projectId: Int,
        val participantId: String,
    )

    /** Emits whether a player record is stored for the participant. */
    private class PlayerStatsFlow(
        private val flow: Flow<PlayerRecord?>,
    ) : Flow<Boolean> {

        class FilteringCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<PlayerRecord?> {

            override suspend fun emit(value: PlayerRecord?) {
                // A null record maps to false and any record maps to true.
                collector.emit(value != null)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(FilteringCollector(collector))
        }
    }
}
