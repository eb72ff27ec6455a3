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

    companion object {
        /**
         * The stage type id the feeds send (as app.sport.status.EventStageType: 1 scheduled, 2
         * live, 3 finished); null for any other id. Interval has no id of its own.
         */
        fun fromCode(code: Int): Position? = when (code) {
            1 -> NotStarted
            2 -> Active
            3 -> Closed
            else -> null
        }
    }
}
