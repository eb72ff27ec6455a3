package eu.ralravik.RalraVik_cz;

import app.di8.AppComponent;
import app.participant.EventEntity;
import app.participant.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideMatcher;

/**
 * Which event rows are pinned: those whose sport's event item type marks them, as the service
 * event mapper reads it (its away-team side). An event without a looked-up sport is not pinned.
 */
public final class PinnedEvents {

    private PinnedEvents() {
    }

    public static boolean isPinned(EventEntity event) {
        EventModel model = event.getModel();
        AppComponent sport = model.cachedSport;
        TeamSideMatcher itemType = sport != null ? sport.getEventItemType() : null;
        return itemType != null && itemType.isAwayTeam(model);
    }
}
