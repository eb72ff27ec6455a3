package match.detail

/**
 * What the match detail shows about the teams beside the event stage; NONE shows nothing extra.
 * Duel sports with player rankings (tennis, darts, snooker) show each side's ranking, cricket its
 * run rate.
 */
enum class TeamInfoType {
    NONE,
    WITH_RANKING,
    CRICKET_RUN_RATE,
}
