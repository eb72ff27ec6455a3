/*
 * Read-only racing row data as read by RacingHolderBinder: a status model, names, ids, a rank, a
 * position, and both a raw start time and its date model.
 */
package app.tournament.ui;

import app.eventlist.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusData;

/**
 * Participant item.
 */
public interface ParticipantItem {
    String getSubtitle();

    String getLabel();

    int getRank();

    int getPosition();

    MgIconOrDateModel getTime();

    String getDetail();

    EventStatusData getParticipant();

    int getStartTime();

    String getDisplayName();
}
