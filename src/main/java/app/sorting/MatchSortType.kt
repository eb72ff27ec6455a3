package app.sorting

/**
 * How the matches of an event list are ordered: grouped under their league names, or by start
 * time.
 */
enum class MatchSortType {
    LEAGUE_NAME,
    START_TIME;

    companion object {
        /**
         * The orders the sort picker offers, in the order it lists them.
         */
        fun getDefault(): List<MatchSortType> = entries.toList()
    }
}
