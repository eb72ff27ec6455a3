package app.sport.model

/**
 * Where a match phase stands: not started yet, in play, in a break between periods, or over.
 */
enum class Position {
    NotStarted,
    Active,
    Interval,
    Closed;

    fun isActiveStage(): Boolean = this == Active

    fun isIntervalStage(): Boolean = this == Interval

    fun isClosedStage(): Boolean = this == Closed
}
