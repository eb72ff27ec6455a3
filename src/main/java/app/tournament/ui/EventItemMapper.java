/*
 * Turns an EventEntity into a row model for the event list, reusing one ListItemImpl, one
 * EventStatusModel and one EventListItemModel2 across calls. map fills the status buffer from the
 * entity, copies times, set number and status into the title model and nests that model in the
 * list item; recycle clears all three. Every call returns the same model instance, so each result
 * is overwritten by the next map.
 */
package app.tournament.ui;

import config.ConfigRegistry;
import config.Settings;
import app.sport.status.EventStatus;
import app.participant.EventEntity;
import factory.RowFactory;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemModel2;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusModel;

public class EventItemMapper implements RowFactory {

    public final ListItemImpl model = new ListItemImpl();
    public final EventStatusModel buffer = new EventStatusModel();
    public final EventListItemModel2 titleMapper = new EventListItemModel2();
    public final ConfigRegistry converter;

    public EventItemMapper(ConfigRegistry converter) {
        this.converter = converter;
    }

    @Override
    public Object create(Object eventEntity) {
        return map((EventEntity) eventEntity);
    }

    @Override
    public void recycle() {
        model.clear();
        titleMapper.reset();
        buffer.reset();
    }

    public ListItem map(EventEntity event) {
        model.setTitle(event.getEventData().getSubtitleText());
        event.bindToOddsView(buffer);
        titleMapper.setParticipant(buffer);
        titleMapper.setStartTime(event.getStartTime());
        titleMapper.setEndTime(event.getEndTime());
        titleMapper.setPriority(event.getSetNumber());
        // fromId gives null for a status id it does not know.
        EventStatus value = EventStatus.Companion.fromId(event.getStatusId());
        titleMapper.setStage(value);
        // With a null status no stage name is looked up or set.
        if (value != null) {
            // The name comes from the ConfigRegistry entry built for the event's sport Settings,
            // picked by the resolved status.
            titleMapper.setTitle(converter.createFor(Settings.Companion.forSport(event.getSportId())).getNames().getEventStageNames().getName(value));
        }
        model.setImage(titleMapper);
        model.setCount(event.getSportId());
        model.setSubtitle(event.getEventData().getEventName());
        return model;
    }
}
