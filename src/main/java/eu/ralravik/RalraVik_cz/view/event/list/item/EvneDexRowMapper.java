/*
 * Turns an EventEntity into EvneDexRowData by filling four long-lived models and linking them
 * together, returning the same rowModel instance on every call. Each call overwrites the previous
 * row, so a returned row stays valid only until the next fillRow or recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.participant.EventEntity;

import factory.RowFactory;

public class EvneDexRowMapper implements RowFactory {
    public final EvneDexRowDataModel rowModel = new EvneDexRowDataModel();
    public final EventDataModel eventModel = new EventDataModel();
    public final EventStatusModel statusModel = new EventStatusModel();
    public final GolfResultItem golfResultModel = new GolfResultItem();

    @Override
    public Object create(Object item) {
        return fillRow((EventEntity) item);
    }

    public EvneDexRowMapper setOddsEnabled(boolean enabled) {
        eventModel.setOddsEnabled(enabled);
        return this;
    }

    public EvneDexRowData fillRow(EventEntity item) {
        item.bindToStatsView(rowModel);
        item.bindToScoreView(eventModel);
        item.bindToOddsView(statusModel);
        item.bindToListItem(golfResultModel);
        // Linking runs after the entity has filled each model, so the row points at the freshly
        // bound event and status.
        rowModel.setRowItem(eventModel);
        rowModel.setGolfResults(golfResultModel);
        eventModel.setStatus(statusModel);
        return rowModel;
    }

    @Override
    public void recycle() {
        rowModel.reset();
        eventModel.reset();
        golfResultModel.clearEvent();
        statusModel.reset();
    }
}
