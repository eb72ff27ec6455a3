/*
 * Status values and flags that decide how a row's position text is drawn.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.sport.status.EventStageType;

public interface EventStatusData {
    boolean hasTPrefix();
    String getPositionText();
    boolean isDisqualified();
    int getPlaceCode();
    EventStageType getStatusType();
    boolean isRetired();

    boolean isNotStarted();
}
