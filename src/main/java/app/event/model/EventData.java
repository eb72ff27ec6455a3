/*
 * Core event facts shared by EventConfig and EventContext: stage and sport ids, participant count,
 * result info and status flags. isMyTeamsEligible follows isDuelEvent unless it is overridden.
 */
package app.event.model;

import app.di8.ViewState;
import app.participant.view.DividerMode;
import app.participant.ScoreFormat;

public interface EventData {
    int getStageId();

    ViewState getSportInfo();

    int getSportId();

    boolean isDuelEvent();

    ScoreFormat getResultInfo();

    boolean isTournament();

    int getParticipantCount();

    boolean isPostponed();

    boolean isStarted();

    boolean isOpen();

    boolean isAbandoned();

    DividerMode getStatus();

    /**
     * Only duel events have teams a user can follow.
     */
    default boolean isMyTeamsEligible() {
        return isDuelEvent();
    }
}
