/*
 * Read-only view of an event's result that the header binders query for scores, names, flags,
 * styling inputs and labels.
 */
package app.results.ui;

import app.event.model.EventContext;
import app.di8.AppComponent;
import app.feature.Debouncer;
import app.format.Label;
import app.render.contracts.DataSource;

import match.model.builder.MatchPhase;

import score.Penalty;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import score.IncidentType;
import parts.PartType;

public interface ResultState {

    String getAwayName(PartType currentPart);

    String getHomeName(PartType currentPart);

    String getStatus();

    String getStage();

    boolean isOvertime();

    boolean isPostponed();

    boolean isEmpty();

    /**
     * CurrentScoreBinder compares this with a DataSourceType to choose the small score size.
     */
    DataSource getScoreSpan();

    AppComponent getDuelInfo();

    MatchPhase getResultInfo();

    Penalty getSetScores();

    EventContext getEvent();

    /**
     * The draw winner flag of the event (EventModel.FLAG_FIRST or FLAG_SECOND); -1 where the state has none.
     */
    default int getStageOrder() {
        return -1;
    }

    boolean isCancelled();

    boolean isWinner();

    boolean isLive();

    boolean isFinished();

    String getAwayScoreText(IncidentType incidentType);

    /**
     * A null or empty value makes HomeResultBinder use its ResultMapper value instead.
     */
    String getHomeScoreText();

    /**
     * Checked for the home and away current-score columns to choose the score highlight color.
     */
    Debouncer getScoreProgress();

    int getPeriod();

    String getSport();

    String getEventName();

    Label getResultLabel();

    String getLocalizedText(IncidentType incidentType);

    TeamSide getTeamSide();

}
