/*
 * Strategy for choosing a race event row's view holder type from the event and the list flags.
 */
package eventlist.race;

import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

public interface RaceItemCreator {
    ViewHolderType createRaceItem(EventModel eventModel, EventListFlags eventListFlags);
}
