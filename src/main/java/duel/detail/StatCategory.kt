package duel.detail

/**
 * Which result of a stage-sport participant a [StatsData] value holds (rank, time, points,
 * jumps, ...); results tables pick their columns by it. [id] is the stats type number the feed
 * sends before the value (the numbers the event list's scoreboard is keyed by); INCIDENT has none:
 * it is the label of the INCIDENT_ID result code.
 */
enum class StatCategory(val id: Int?) {
    RANK(1),
    TIME(5),
    DIFF(6),
    POINTS(2),
    INCIDENT(null),
    INCIDENT_ID(8),
    JUMPS(21),
    LAPS_DISTANCE(20),
    MISSED_SHOT(10),
    SHOOTING(9);

    companion object {
        private val byId = entries.filter { it.id != null }.associateBy { it.id }

        /**
         * Null for a stats type number no category has.
         */
        @JvmStatic
        fun fromId(id: Int): StatCategory? = byId[id]
    }
}
