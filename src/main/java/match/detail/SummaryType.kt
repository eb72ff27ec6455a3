package match.detail

/**
 * What the summary tab of a sport's match detail lists: the results, the match incidents (its
 * timeline), or golf's leaderboard; UNKNOWN lists the incidents too.
 */
enum class SummaryType {
    RESULTS,
    INCIDENTS,
    GOLF,
    UNKNOWN,
}
