package eventlist.race;

import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceListItem;

public class FallbackRaceItemCreator implements RaceItemCreator {

    public final RaceListItem fallbackItem;

    public FallbackRaceItemCreator(RaceListItem fallbackItem) {
        this.fallbackItem = fallbackItem;
    }

    /**
     * Uses the row type named by the status note when there is one; otherwise returns the fixed
     * fallback, which may itself be null.
     */
    @Override
    public RaceListItem createRaceItem(EventModel eventModel, EventListFlags eventListFlags) {
        RaceListItem raceListItem = RaceListItem.fromStatusNote(eventModel.eventData.getStatusNote());
        return raceListItem != null ? raceListItem : fallbackItem;
    }
}
