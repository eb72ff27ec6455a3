package detailtypes

/**
 * Which data a sport's statistics tab loads: the regular feed, or the newer node-based one.
 */
enum class StatisticsType {
    REGULAR,
    NODE,
}
