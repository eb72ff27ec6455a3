package detailtypes

/**
 * Which data a sport's player statistics tab loads: the regular feed, or the newer node-based one.
 */
enum class PlayerStatisticsType {
    REGULAR,
    NODE,
}
