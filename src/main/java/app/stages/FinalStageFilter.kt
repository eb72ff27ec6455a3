/*
 * Decides whether an event status counts as final and whether a stage type is among the enabled
 * ones, in both cases by set membership.
 */
package app.stages

import app.sport.status.EventStageType
import app.sport.status.EventStatus

class FinalStageFilter : StageFilter {

    private val finalStages = setOf(
        EventStatus.Finished,
        EventStatus.AfterET,
        EventStatus.AfterPen
    )

    /**
     * Finished, AfterET and AfterPen are final; a null status or any other status is not.
     */
    override fun isFinalStage(status: EventStatus?): Boolean {
        return status in finalStages
    }

    override fun matchesEnabled(
        stage: EventStageType?,
        enabledEventStageTypes: Set<EventStageType>
    ): Boolean {
        // A null stage never matches, since the enabled set holds only non-null values.
        return stage in enabledEventStageTypes
    }
}
