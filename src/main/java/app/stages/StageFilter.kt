package app.stages

import app.sport.status.EventStageType
import app.sport.status.EventStatus

/**
 * Tells which stages of an event count for a feature, e.g. whether player ratings are final.
 */
interface StageFilter {

    /**
     * Whether the event is over with this status, so its results no longer change.
     */
    fun isFinalStage(status: EventStatus?): Boolean

    /**
     * Whether stage is one of enabledEventStageTypes.
     */
    fun matchesEnabled(stage: EventStageType?, enabledEventStageTypes: Set<EventStageType>): Boolean
}
