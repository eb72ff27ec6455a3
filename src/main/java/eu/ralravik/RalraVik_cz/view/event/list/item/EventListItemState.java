/*
 * Mutable holder of an event, its details and a flagged mark, filled by EventListItemStateMapper.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.participant.EventModel;

public class EventListItemState {

    public EventListItemData details;
    public boolean flagged;
    public EventModel event;

    public EventListItemData getDetails() {
        return details;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Leaves flagged untouched; the mapper sets it again on every map.
     */
    public void clear() {
        event = null;
        details = null;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }

    public void setDetails(EventListItemData details) {
        this.details = details;
    }
}
