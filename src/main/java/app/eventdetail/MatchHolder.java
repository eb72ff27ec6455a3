/*
 * Wraps one ResultState at a time and exposes selected fields of it through getters. bind must run
 * first, because every getter dereferences match and throws NullPointerException before any bind
 * or after clear.
 */
package app.eventdetail;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import app.results.ui.ResultState;

import event.EventType;

import parts.PartType;

public class MatchHolder {
    public ResultState match;

    public void bind(ResultState resultState) {
        this.match = resultState;
    }

    public void clear() {
        this.match = null;
    }

    public boolean isFinished() {
        return this.match.isFinished();
    }

    public String getCurrentScore() {
        return this.match.getHomeName(PartType.CURRENT);
    }

    public int getStageId() {
        return this.match.getPeriod();
    }

    public String getTitle() {
        return this.match.getStatus();
    }

    public String getEventName() {
        return this.match.getStage();
    }

    public String getFinalScore() {
        return this.match.getHomeName(PartType.MMA_FINAL_RESULT);
    }

    /**
     * Translates the state's TeamSide into an EventType. It returns null when the side is neither
     * HOME nor AWAY, including when the side itself is null.
     */
    public EventType getWinnerSide() {
        if (this.match.getTeamSide() == TeamSide.HOME) {
            return EventType.HOME;
        }
        if (this.match.getTeamSide() == TeamSide.AWAY) {
            return EventType.AWAY;
        }
        return null;
    }

    public boolean isUnassigned() {
        return this.match.getTeamSide() == null && this.match.isOvertime();
    }
}
