/*
 * Adapts an EventData and a separately given label to EventListItemData2; each getter reads the
 * event again on every call, and nothing is cached.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.media.ImageInfo;

import app.participant.EventData;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;

public class EventListItemDataImpl implements EventListItemData2
{
    public final EventData event;
    public final String label;

    public EventListItemDataImpl(EventData event, String label){
        this.event = event;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getEventName() {
        return event.getEventName();
    }

    @Override
    public EventStageType getStageType() {
        // The stage comes from the event's getColumnIndex value, mapped through
        // EventStageType.getById.
        return EventStageType.Companion.getById(event.getColumnIndex());
    }

    @Override
    public int getSportId() {
        return event.getSport().getSportId();
    }

    @Override
    public String getSportName() {
        return event.getSportName();
    }

    @Override
    public EventStatus getStatus() {
        // The status is looked up from getSortOrder; EventListItemBinder hides the badge when this
        // yields null.
        return EventStatus.Companion.fromCode(event.getSortOrder());
    }
    @Override
    public boolean isLive() {
        // An event with no image info counts as not live.
        final ImageInfo imageInfo = event.getImageInfo();
        return imageInfo!=null && imageInfo.isLive();
    }

}
