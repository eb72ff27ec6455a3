package app.playermatches;

import event.EventType;
import matchmodel.MatchModel;

/**
 * One match of a player page: its start, both participants, the winning side, the player's
 * statistics in it and the win/lose icon type.
 */
public interface EventRowModel {

    long getStartTime();

    ParticipantModel getFirstParticipant();

    ParticipantModel getSecondParticipant();

    EventType getWinnerSide();

    MatchModel getActions();

    String getIconType();

    /**
     * Null for a match that can't be opened.
     */
    String getEventId();
}
