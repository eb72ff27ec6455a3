/*
 * Builds a RefreshableWidget around a new EventInfoModelUseCase, passing the three ids as its
 * Params together with the injected repository, component factory and players storage.
 */
package eps.playerstats

import repository.EPSPlayerCardRepository
import app.player8.PlayersStorage as MyPlayersStorage

/**
 * Factory that creates a widget for displaying players' statistics.
 */
internal class EventPlayersStatsWidgetFactoryImpl(
    private val epsPlayerCardRepository: EPSPlayerCardRepository,
    private val componentFactory: CardComponentFactory,
    private val myPlayersStorage: MyPlayersStorage
) : EventPlayerStatsWidgetFactory {

    /**
     * Nothing is cached, so two calls with the same ids return independent widgets with separate
     * use cases.
     */
    override fun createWidget(
        eventId: String,
        externalId: Int,
        participantId: String
    ): RefreshableWidget {
        return RefreshableWidget(
            EventInfoModelUseCase(
                epsPlayerCardRepository = epsPlayerCardRepository,
                params = EventInfoModelUseCase.Params(eventId, externalId, participantId),
                componentFactory = componentFactory,
                myPlayersStorage = myPlayersStorage
            )
        )
    }
}
