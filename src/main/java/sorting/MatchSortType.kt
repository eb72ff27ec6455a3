package sorting

/**
 * The orders a user can pick for the match list.
 */
enum class MatchSortType {
    LEAGUE_NAME,
    START_TIME;

    companion object {
        /** Every sort type, in the order the picker lists them. */
        fun getDefault(): List<MatchSortType> = entries
    }
}
