/*
 * Models a match's current phase as a sealed hierarchy: every variant carries a stage and a stage
 * position, and three of them add a game time, a serving side or a stage start time. The stage
 * checks all delegate to the position's own predicates through testStageType, so subclasses share
 * them.
 */
package app.sport.model

sealed class MatchPhase(open val stage: Kind, open val stageType: Position) {
    data class Basic(override val stage: Kind, override val stageType: Position) : MatchPhase(stage, stageType)

    data class GameTime(
        override val stage: Kind,
        override val stageType: Position,
        val gameTime: Int
    ) : MatchPhase(stage, stageType)

    data class Serve(
        override val stage: Kind,
        override val stageType: Position,
        val servingSide: ServingSide
    ) : MatchPhase(stage, stageType)

    data class StageStartTime(
        override val stage: Kind,
        override val stageType: Position,
        val stageStartTime: Int
    ) : MatchPhase(stage, stageType)

    /**
     * Because it is inline, the lambda body is placed at each call site and runs with stageType as
     * its receiver, so any Position predicate can be passed.
     */
    inline fun testStageType(test: Position.() -> Boolean): Boolean {
        return stageType.test()
    }

    val isActiveStage: Boolean get() = testStageType { isActiveStage() }

    val isIntervalStage: Boolean get() = testStageType { isIntervalStage() }

    val isClosedStage: Boolean get() = testStageType { isClosedStage() }

    /** In play, the breaks between periods included. */
    val isLive: Boolean get() = isActiveStage || isIntervalStage
}
