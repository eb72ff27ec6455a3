package selvanor.events

import app.match.eventlist.MatchCurrentRoundFooter
import app.match.eventlist.PagingActions
import app.navigation6.Destination
import app.navigation6.Navigator

/**
 * Turns screen callbacks into paging state changes and navigation, holding the league id so
 * callers pass only the event id.
 */
class EventsActions(
    private val leagueId: Int,
    private val navigator: Navigator,
    private val viewStateProvider: PagingActions<Int>,
) {
    fun loadNextPage(nextPage: Int) {
        viewStateProvider.changeState(
            MatchCurrentRoundFooter.Configuration2(
                page = nextPage,
            )
        )
    }

    /**
     * The detail destination always carries this screen's league id alongside the event id.
     */
    fun navigateToEvent(eventId: String) {
        navigator.navigate(Destination.DetailPage(
            LeagueId = leagueId,
            EventId = eventId
        ))
    }

    fun onPostponedClicked() {
        viewStateProvider.changeState(MatchCurrentRoundFooter.OddsWidgetDefaults)
    }
}
