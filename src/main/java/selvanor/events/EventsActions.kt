/*
 * Routes the events screen's callbacks either to the paging handler as paging events or to the
 * navigator as a detail page, with leagueId sent as the page's sportId.
 */
package selvanor.events

import app.match.eventlist.PagingActions
import app.match.eventlist.PagingViewEvent
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class EventsActions(
    private val leagueId: Int,
    private val navigator: Navigator,
    private val viewStateProvider: PagingActions,
) {
    fun loadNextPage(nextPage: Int) {
        viewStateProvider.handleEvent(
            PagingViewEvent.LoadNextPage(
                pageNumber = nextPage,
            )
        )
    }

    fun navigateToEvent(eventId: String) {
        // The detail page is always opened with a null tab.
        navigator.navigate(NavigationPage.DetailPage(
            sportId = leagueId,
            eventId = eventId,
            tab = null
        ))
    }

    /**
     * The screen calls this only from a header whose model has an action.
     */
    fun onPostponedClicked() {
        viewStateProvider.handleEvent(PagingViewEvent.TogglePostponed)
    }
}
