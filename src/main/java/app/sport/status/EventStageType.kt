package app.sport.status

/**
 * The coarse state of an event: not started, in play, or over. Feeds send it as a numeric id.
 */
enum class EventStageType(val id: Int) {
    Scheduled(1),
    Live(2),
    Finished(3);

    /** The same number as [id], under the name the feed parsers read. */
    val value: Int get() = id

    /** Whether this is the in-play state. */
    fun isLive(): Boolean = this == Live

    companion object {
        private val byId: Map<Int, EventStageType> = entries.associateBy { it.id }

        /**
         * Null for an id no stage type has.
         */
        @JvmStatic
        fun fromId(id: Int): EventStageType? = byId[id]

        @JvmStatic
        fun getById(id: Int): EventStageType? = byId[id]

        @JvmStatic
        fun isScheduled(id: Int): Boolean = id == Scheduled.id

        @JvmStatic
        fun isLive(id: Int): Boolean = id == Live.id

        @JvmStatic
        fun isFinished(id: Int): Boolean = id == Finished.id

        /** Pre-match is the scheduled stage, before the event starts. */
        @JvmStatic
        fun isPreMatch(id: Int): Boolean = id == Scheduled.id

        /** Whether odds of the stage are still on offer: scheduled or in play. */
        @JvmStatic
        fun isVisible(id: Int): Boolean = id == Scheduled.id || id == Live.id
    }
}
