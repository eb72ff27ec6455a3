/*
 * Mutable EvneDexRowData filled by EvneDexRowMapper. Hole, par, name and flags are read live from
 * the held EventModel, while the row item and golf results are set separately. Getters that touch
 * event need setEvent first, and reset nulls all three references.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.feature.Debouncer;

import app.participant.EventModel;

public class EvneDexRowDataModel implements EvneDexRowData {

    public EventModel event;
    public EventListItemData rowItem;
    public GolfResult golfResults;

    @Override
    public EventListItemData getRowItem() {
        return rowItem;
    }

    @Override
    public int getHole() {
        return event.baseValue;
    }

    @Override
    public int getPar() {
        return event.setNumber;
    }

    @Override
    public boolean hasFlag(Debouncer.TableColumn col) {
        // A column counts as flagged while the event's clock reports it pending.
        return event.clock.isPending(col);
    }

    @Override
    public String getPlayerName() {
        return event.countryCode;
    }

    @Override
    public GolfResult getGolfResults() {
        return golfResults;
    }

    public void reset() {
        this.event = null;
        this.rowItem = null;
        this.golfResults = null;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }

    public void setGolfResults(GolfResult golfResults) {
        this.golfResults = golfResults;
    }

    public void setRowItem(EventListItemData rowItem) {
        this.rowItem = rowItem;
    }
}
