package eventlist.race;

import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceListItem;

/**
 * Chooses the race list row type for an event given the list flags.
 */
public interface RaceItemCreator {
    RaceListItem createRaceItem(EventModel eventModel, EventListFlags eventListFlags);
}
