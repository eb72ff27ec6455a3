/*
 * Value object pairing a sport id with an event stage; its fields cannot be reassigned.
 */
package app.binding;

import app.sport.status.EventStatus;

public final class StageStatusModel {

    public final int sportId;
    public final EventStatus eventStage;

    public StageStatusModel(int sportId, EventStatus eventStage) {
        this.sportId = sportId;
        this.eventStage = eventStage;
    }

    public final EventStatus getEventStage() {
        return eventStage;
    }

    public final int getSportId() {
        return sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StageStatusModel)) return false;

        StageStatusModel that = (StageStatusModel) o;
        if (sportId != that.sportId) return false;
        // Stages are compared by reference. Two models are equal only when they hold the same
        // EventStatus instance and the same sport id.
        return eventStage == that.eventStage;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, and a null stage contributes 0. For example,
        // sportId 5 with a null stage gives 31 * 5 + 0 = 155.
        int result = Integer.hashCode(sportId);
        result = 31 * result + (eventStage != null ? eventStage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StageStatusModel(sportId=" + sportId + ", eventStage=" + eventStage + ')';
    }
}
