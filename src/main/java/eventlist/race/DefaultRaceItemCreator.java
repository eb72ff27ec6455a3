/*
 * Chooses a race row's view holder type from sport rules alone. The event's stage, status,
 * details, golf result, notes and round number go into LayoutParams, and the sport registered for
 * its sportId resolves the layout; the list flags are ignored.
 */
package eventlist.race;

import app.event.model.LayoutParams;
import app.event.model.SportRegistry;
import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

public class DefaultRaceItemCreator implements RaceItemCreator {
    @Override
    public ViewHolderType createRaceItem(EventModel eventModel, EventListFlags eventListFlags) {
        LayoutParams layoutParams = new LayoutParams(eventModel.stageId, eventModel.statusId,
                eventModel.eventData.hasDetails(), eventModel.hasGolfFinalResult(),
                eventModel.hasNotes, eventModel.roundNumber);
        return SportRegistry.getSport(eventModel.sportId).getResultRules().resolveItemLayout(layoutParams);
    }
}
