package detailtypes

/**
 * Which data a sport's match history tab loads: the regular feed, or the newer node-based one.
 */
enum class MatchHistoryType {
    REGULAR,
    NODE,
}
