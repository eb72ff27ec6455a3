package app.share

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.participant.EventEntity

/**
 * Opens the detail page of a clicked list row's event (a participant page's tab, a league page's
 * list); a row that is no event (a header, a "show more" row) opens nothing.
 */
class EventIdNavigationHandler {
    fun navigateToEvent(navigator: Navigator, item: Any?) {
        if (item is EventEntity) {
            navigator.navigate(NavigationPage.DetailPage(item.sportId, item.roundNumber, null))
        }
    }
}
