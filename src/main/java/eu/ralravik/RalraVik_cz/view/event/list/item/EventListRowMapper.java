/*
 * Maps an EventEntity to an EventListItemInfo held in a reused EventListItemInfoModel, so each
 * call returns the same instance and the next call overwrites it. isFirst is fixed per mapper and
 * stamped on every row.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import factory.RowFactory;

import app.participant.EventEntity;

public class EventListRowMapper implements RowFactory {

    public final boolean isFirst;
    public final EventListItemInfoModel rowHolder = new EventListItemInfoModel();
    public final EventDataModel flagsHolder = new EventDataModel();
    public EventStatusModel teamHolder = new EventStatusModel();

    public EventListRowMapper(boolean isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public Object create(Object item) {
        return mapRow((EventEntity) item);
    }

    public EventListItemInfo mapRow(EventEntity eventEntity) {
        // The entity fills the row first, then the score and odds holders, which are linked and
        // attached as the row's data.
        eventEntity.createItemViewModel(rowHolder);
        eventEntity.bindToScoreView(flagsHolder);
        eventEntity.bindToOddsView(teamHolder);
        flagsHolder.setStatus(teamHolder);
        rowHolder.setData(flagsHolder);
        rowHolder.setFirst(isFirst);
        return rowHolder;
    }

    @Override
    public void recycle() {
        rowHolder.reset();
        flagsHolder.reset();
        teamHolder.reset();
    }
}
