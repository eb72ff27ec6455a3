/*
 * Read-only view of a duel row: its EventModel, a time model and two display strings.
 */
package app.tournament.ui;

import app.eventlist.filler.MgIconOrDateModel;
import app.participant.EventModel;

public interface DuelResultItem {
    EventModel getResult();

    MgIconOrDateModel getTimeInfo();

    String getFirstName();

    String getSecondName();

}
