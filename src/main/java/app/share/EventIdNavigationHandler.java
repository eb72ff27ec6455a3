package app.share;

import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import app.participant.EventEntity;
import app.participant.items.EventDuelRow;

/**
 * Opens the event detail of a clicked list row: an event row (app.participant.items.EventDuelRow)
 * or the event itself. Other rows open nothing.
 */
public final class EventIdNavigationHandler {

    public void navigateToEvent(Navigator navigator, Object item) {
        if (item instanceof EventDuelRow) {
            item = ((EventDuelRow) item).event;
        }
        if (item instanceof EventEntity) {
            EventEntity event = (EventEntity) item;
            // EventEntity's round number is the event id (as app.eventlist.EventNavigator.openItem reads it).
            navigator.navigate(new NavigationPage.DetailPage(event.getSportId(), event.getRoundNumber(), null));
        }
    }
}
