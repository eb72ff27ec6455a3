/*
 * Implements EventListItemInfo by reading fields straight from a held EventModel, plus a row data
 * object and a first flag that are set separately. Most getters dereference event, so setEvent
 * with a non-null model must come before them. reset clears all three values so the instance can
 * be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import java.util.Set;

import golf.GolfData;

import app.participant.EventModel;

import app.sport.status.EventStageType;

public class EventListItemInfoModel implements EventListItemInfo {

    public EventModel event;
    public EventListItemData data;
    public boolean first;

    @Override
    public EventListItemData getData() {
        return data;
    }

    @Override
    public int getPlaceCode() {
        return event.setNumber;
    }

    @Override
    public String getName() {
        return event.countryCode;
    }

    @Override
    public String getPositionText() {
        return event.notesText;
    }

    @Override
    public EventStageType getStatusType() {
        // Converts the raw stage id on each call instead of caching the resulting type.
        return EventStageType.Companion.fromId(event.stageId);
    }

    @Override
    public GolfData getGolfData() {
        return event.statisticsLink;
    }

    @Override
    public Set getTags() {
        return event.countryFlags;
    }

    @Override
    public String getSubtitle() {
        return event.homeNameDisplay;
    }

    @Override
    public int getSortOrder() {
        return event.roundNumber;
    }

    @Override
    public boolean isFirst() {
        return first;
    }

    public void reset() {
        event = null;
        data = null;
        // A reused instance therefore reports not-first until setFirst(true) is called again.
        first = false;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }

    public void setData(EventListItemData data) {
        this.data = data;
    }
}
