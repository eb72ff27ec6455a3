/*
 * Converts an EventEntity into racing row data, reusing one EventStatusModel and one
 * MutableParticipantItem for every call, so a returned item stays valid only until the next
 * convert or recycle.
 */
package app.tournament.ui;

import app.participant.EventEntity;
import app.sport.status.EventStatus;
import config.ConfigRegistry;
import config.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusModel;
import factory.RowFactory;

public class ParticipantItemConverter implements RowFactory {
    public EventStatusModel participant = new EventStatusModel();
    public MutableParticipantItem item = new MutableParticipantItem();


    @Override
    public Object create(Object input) {
        return convert((EventEntity) input);
    }

    public ParticipantItem convert(EventEntity result) {
        // The entity writes its state into the shared status model, which the item then
        // references.
        result.bindToOddsView(participant);
        item.setParticipant(participant);
        item.setStartTime(result.getStartTime());
        item.setPosition(result.getEventData().getCategoryId());
        item.setRank(result.getSportId());

        item.setSubtitle(result.getModel().getEventKey());
        item.setDetail(result.getRoundNumber());
        String displayName = result.getEventData().getLabelText();

        EventStatus.Companion lookup = EventStatus.Companion;
        // When fromId returns null, no suffix is added, even if the event is suspended.
        EventStatus status = lookup.fromId(result.getStatusId());
        // suspended or running events show their formatted status after the name
        if (status != null && (result.isSuspended() || status.isLiveStatus())) {
            String format = ConfigRegistry.INSTANCE.createFor(Settings.Companion.forSport(result.getSportId())).getNames().getEventStageNames().getName(status);
            // For example, a label text of "Heat 1" with a stage name of "Live" becomes "Heat 1 -
            // Live".
            displayName += " - " + format;
        }
        item.setDisplayName(displayName);
        item.setLabel(result.getEventData().getEventName());

        return item;
    }

    @Override
    public void recycle() {
        // Resets both shared objects so the next row starts empty.
        participant.reset();
        item.clear();
    }
}
