/*
 * Chooses the view holder type for stage-race rows. It follows the same lookup as the racing
 * creator except in the isMyFsSection branch, where the event's detail flag alone decides between
 * DEFAULT and RACING.
 */
package eventlist.race;

import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.LayoutParams;
import app.event.model.SportRegistry;
import app.di8.LabelBuilder;
import app.participant.EventModel;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

public class StageRaceItemCreator implements RaceItemCreator {
    @Override
    public ViewHolderType createRaceItem(EventModel eventModel, EventListFlags eventListFlags) {
        if (eventListFlags.isMyFsSection()) {
            // Only the detail flag matters in this branch; no layout or sport lookup runs.
            if (eventModel.eventData.hasDetails()) {
                return ViewHolderType.DEFAULT;
            } else {
                return ViewHolderType.RACING;
            }
        } else {
            // check if stage has own row type
            LabelBuilder layoutLabelBuilder = LayoutCache.getLayout(LayoutKey.of(eventModel.eventData)).getStage(eventModel.eventData.getStatusNote());
            if (layoutLabelBuilder != null) {
                LabelBuilder.Label label = layoutLabelBuilder.createLabel(eventModel.eventData);
                if (label != null) {
                    return label.getRaceListItem();
                }
            }
            // else default row type
            LayoutParams layoutParams = new LayoutParams(eventModel.stageId, eventModel.statusId,
                    eventModel.eventData.hasDetails(), eventModel.hasGolfFinalResult(), eventModel.hasNotes, eventModel.roundNumber);
            return SportRegistry.getSport(eventModel.sportId).getResultRules().resolveItemLayout(layoutParams);
        }
    }
}
