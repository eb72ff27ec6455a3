package match.detail

/**
 * Which ranking the match detail shows for the sport.
 */
enum class RankingType {
    RANKING,
}
