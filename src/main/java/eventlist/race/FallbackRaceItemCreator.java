/*
 * Picks the row type named by the event's status note and uses the fixed fallbackItem when
 * fromStatusNote returns null; the list flags are not consulted.
 */
package eventlist.race;

import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

public class FallbackRaceItemCreator implements RaceItemCreator {

    public final ViewHolderType fallbackItem;

    public FallbackRaceItemCreator(ViewHolderType fallbackItem) {
        this.fallbackItem = fallbackItem;
    }

    @Override
    public ViewHolderType createRaceItem(EventModel eventModel, EventListFlags eventListFlags) {
        ViewHolderType raceListItem = ViewHolderType.fromStatusNote(eventModel.eventData.getStatusNote());
        return raceListItem != null ? raceListItem : fallbackItem;
    }
}
