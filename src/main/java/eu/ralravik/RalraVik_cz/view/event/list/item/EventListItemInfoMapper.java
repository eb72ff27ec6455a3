/*
 * Turns an EventEntity into a Connection using three holders created once and reused. Each create
 * therefore returns the same object, which the next call overwrites; recycle clears all three
 * holders.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import factory.RowFactory;

import app.eventlist3.Connection;
import app.eventlist3.EventListItemData;
import app.participant.EventEntity;

public class EventListItemInfoMapper implements RowFactory {

    public final EventListItemData infoHolder = new EventListItemData();
    public final EventDataModel flagsHolder = new EventDataModel();
    public final EventStatusModel teamHolder = new EventStatusModel();

    @Override
    public Object create(Object item) {
        return mapInfo((EventEntity) item);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public EventListItemInfoMapper setFlagged(boolean flagged) {
        flagsHolder.setOddsEnabled(flagged);
        return this;
    }

    public Connection mapInfo(EventEntity eventEntity) {
        eventEntity.bindToStatusView(infoHolder);
        eventEntity.bindToScoreView(flagsHolder);
        eventEntity.bindToOddsView(teamHolder);
        // Links the holders only after the entity has filled them: the status model goes into the
        // data model, and the data model goes into the item.
        flagsHolder.setStatus(teamHolder);
        infoHolder.setListItem(flagsHolder);
        return infoHolder;
    }

    @Override
    public void recycle() {
        infoHolder.clear();
        flagsHolder.reset();
        teamHolder.reset();
    }
}
