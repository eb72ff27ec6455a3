/*
 * Read-only accessors for a list entry's placement, naming, status type, golf data, tags, sort
 * order, first flag and row data.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import java.util.Set;

import golf.GolfData;

import app.sport.status.EventStageType;

public interface EventListItemInfo {
    int getPlaceCode();
    String getName();
    String getPositionText();
    EventStageType getStatusType();
    GolfData getGolfData();
    Set getTags();
    String getSubtitle();
    int getSortOrder();
    boolean isFirst();
    EventListItemData getData();
}
