/*
 * Values a golf-style row binder reads: row item, hole, par, column flags, name and results.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.feature.Debouncer;

public interface EvneDexRowData {
    EventListItemData getRowItem();
    int getHole();

    int getPar();

    boolean hasFlag(Debouncer.TableColumn col);

    String getPlayerName();

    GolfResult getGolfResults();
}
