/*
 * Read-only row data; RowBinder reads all of it except getTeam.
 */
package app.feed.rows;

import app.participant.EventConfig;
import app.participant.ParticipantGroup;

public interface RowModel {

    String getTitle();

    EventConfig getStats();

    String getSubtitle();

    ParticipantGroup getTeam();

    int getIconRes();
}
