/*
 * Models an event's stage as a sealed hierarchy: every variant carries the same nullable status
 * and stage type, and three variants each add one updatable field. All three stage-type checks go
 * through testStageType, so a missing stage type always reads as false.
 */
package app.eventlist6

import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.util.state.UpdatableNullableField

sealed class StageState {
    abstract val stage: EventStatus?
    abstract val stageType: EventStageType?

    fun hasFlagK() = testStageType { it == EventStageType.Scheduled }
    /**
     * Defers to EventStageType.isLive instead of matching one value, unlike the checks on either
     * side.
     */
    fun hasFlagL() = testStageType(EventStageType::isLive)
    fun hasFlagM() = testStageType { it == EventStageType.Finished }

    // False when there is no stage type to test.
    fun testStageType(validator: (EventStageType) -> Boolean) = stageType?.let(validator) ?: false

    data class Basic(
        override val stage: EventStatus?,
        override val stageType: EventStageType?
    ) : StageState()

    data class GameTime(
        override val stage: EventStatus?,
        override val stageType: EventStageType?,
        val gameTime: UpdatableNullableField<Int?>?
    ) : StageState()

    data class Serve(
        override val stage: EventStatus?,
        override val stageType: EventStageType?,
        val servingEventParticipantId: UpdatableNullableField<String?>?
    ) : StageState()

    data class StageStartTime(
        override val stage: EventStatus?,
        override val stageType: EventStageType?,
        val stageStartTime: UpdatableNullableField<Int?>?
    ) : StageState()
}
