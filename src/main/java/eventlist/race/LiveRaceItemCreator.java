/*
 * Delegates to the wrapped creator only for events whose previousStageId equals the Live stage id.
 * Every other event gets the fixed fallbackItem, and the wrapped creator is not called at all.
 */
package eventlist.race;

import app.participant.EventModel;
import app.sport.status.EventStageType;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

public class LiveRaceItemCreator implements RaceItemCreator {

    public final RaceItemCreator liveCreator;
    public final ViewHolderType fallbackItem;

    public LiveRaceItemCreator(RaceItemCreator liveCreator, ViewHolderType fallbackItem) {
        this.liveCreator = liveCreator;
        this.fallbackItem = fallbackItem;
    }

    @Override
    public ViewHolderType createRaceItem(final EventModel eventModel, EventListFlags eventListFlags) {
        return eventModel.previousStageId == EventStageType.Live.getId()
                ? liveCreator.createRaceItem(eventModel, eventListFlags) : fallbackItem;
    }
}
