/*
 * Immutable value holding the inputs that SportResultRules.resolveItemLayout uses to pick a row
 * layout: stage type and status ids, duel, final result, national event, and participants on
 * course. The constructor derives three flags from them once. Equality, hashing and toString use
 * only the six inputs, which is enough because the derived flags follow from those inputs.
 */
package app.event.model;

import app.sport.status.EventStageType;
import app.sport.status.EventStatus;

public final class LayoutParams {

    public final int stageType;
    public final int stageId;
    public final boolean duel;
    public final boolean finalResult;
    public final boolean nationalEvent;
    public final int participantOnCourse;

    public final boolean liveOnCourse;
    public final boolean interrupted;
    public final boolean liveOrInterrupted;

    public LayoutParams(int stageType, int stageId, boolean isDuel, boolean hasFinalResult, boolean isNationalEvent, int participantOnCourse) {
        this.stageType = stageType;
        this.stageId = stageId;
        this.duel = isDuel;
        this.finalResult = hasFinalResult;
        this.nationalEvent = isNationalEvent;
        this.participantOnCourse = participantOnCourse;

        // Live on course needs the live stage type and exactly one participant on course; with two
        // on course in a live stage this is false while liveOrInterrupted still holds.
        liveOnCourse = stageType == EventStageType.Live.getId() && participantOnCourse == 1;
        // Interrupted is judged by the status id, not the stage type, so liveOrInterrupted holds
        // for a live stage with any status, or for an interrupted status in any stage.
        interrupted = this.stageId == EventStatus.Interrupted.getId();
        liveOrInterrupted = stageType == EventStageType.Live.getId() || interrupted;
    }

    public final boolean hasFinalResult() {
        return finalResult;
    }

    public final boolean isDuel() {
        return this.duel;
    }

    public final boolean isLiveOnCourse() {
        return this.liveOnCourse;
    }

    public final boolean isNationalEvent() {
        return this.nationalEvent;
    }

    public final boolean isInterrupted() {
        return this.interrupted;
    }

    public final boolean isLiveOrInterrupted() {
        return this.liveOrInterrupted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutParams)) return false;

        LayoutParams that = (LayoutParams) o;

        if (stageType != that.stageType) return false;
        if (stageId != that.stageId) return false;
        if (duel != that.duel) return false;
        if (finalResult != that.finalResult) return false;
        if (nationalEvent != that.nationalEvent) return false;
        return participantOnCourse == that.participantOnCourse;

    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(stageType);
        result = 31 * result + Integer.hashCode(stageId);
        result = 31 * result + Boolean.hashCode(duel);
        result = 31 * result + Boolean.hashCode(finalResult);
        result = 31 * result + Boolean.hashCode(nationalEvent);
        result = 31 * result + Integer.hashCode(participantOnCourse);
        return result;
    }

    @Override
    public String toString() {
        // Prints the inputs under the label LayoutResolverParams with longer field names, not the
        // class and field names used here.
        return "LayoutResolverParams(stageTypeId=" + stageType + ", stageId=" + stageId + ", isDuel=" + duel + ", hasFinalResult=" + finalResult + ", isNationalEvent=" + nationalEvent + ", eventParticipantOnCourse=" + participantOnCourse + ")";
    }
}
