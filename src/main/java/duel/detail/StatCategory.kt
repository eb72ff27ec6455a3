package duel.detail

/**
 * Which result of a stage-sport participant a [StatsData] value holds (rank, time, points,
 * jumps, ...); results tables pick their columns by it.
 */
enum class StatCategory {
    RANK,
    TIME,
    DIFF,
    POINTS,
    INCIDENT,
    INCIDENT_ID,
    JUMPS,
    LAPS_DISTANCE,
    MISSED_SHOT,
    SHOOTING,
}
