package eps.playerstats

import app.player8.PlayersStorage
import app.state3.ErrorNotifier
import app.state3.ViewState
import app.state3.toState
import eps.StatsRequest
import errors.DataError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import repository.EPSPlayerCardRepository
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import repository2.fetch
import widget.Widget

/**
 * The player card of one participant in one event: the card built from the participant's stats,
 * marked as favourite while the participant is stored in the player storage.
 */
internal class EventInfoModelUseCase(
    private val epsPlayerCardRepository: EPSPlayerCardRepository,
    private val params: Params,
    private val componentFactory: CardComponentFactory,
    myPlayersStorage: PlayersStorage,
) : Widget<RefreshableWidget.Action> {

    private val request = StatsRequest(params.eventId, params.externalId, params.participantId)

    /**
     * Whether the participant is stored; saving or removing the player rebuilds the card.
     */
    private val isFavourite: Flow<Boolean> = myPlayersStorage.observePlayer(params.participantId).map { it != null }

    override suspend fun dispatch(action: RefreshableWidget.Action) {
        when (action) {
            // A fresh fetch of the request stream() reads; the new data reaches the view through it.
            RefreshableWidget.Action.Refresh -> fetch(epsPlayerCardRepository, request)
        }
    }

    override fun stream(): Flow<ViewState<Unit, EventModel>> {
        return combine(epsPlayerCardRepository.get(ActiveDaysRequest.Cached(request, false)), isFavourite) { response, favourite ->
            when (response) {
                is ReadResponse.Data -> ViewState.Success(Unit, componentFactory.createCardComponent(response.value, favourite))
                // A failure shows the placeholder header; a connection failure is shown less
                // prominently than other errors.
                is ReadResponse.Error -> response.failure.toState(
                    state = Unit,
                    model = componentFactory.createHeaderComponent(),
                    severity = if (response.failure is DataError.ConnectionError) ErrorNotifier.Severity.LOW else ErrorNotifier.Severity.HIGH,
                )
                is ReadResponse.NoData -> ViewState.Success(Unit, componentFactory.createFooterComponent())
            }
        }
    }

    data class Params(
        val eventId: String,
        val externalId: Int,
        val participantId: String,
    )
}
