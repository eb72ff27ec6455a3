package feature

/**
 * The extra sections an event's detail has data for (lineups, report, highlights, ...); the detail
 * screens show a tab or block only for the features its common model lists.
 */
enum class ComponentFeature {
    LINEUPS,
    PREDICTED_LINEUPS,
    EVENT_PLAYERS_STATS,
    PITCHERS,
    REPORT,
    HIGHLIGHTS_OFFICIAL_TOP,
    SCRATCH,
    STATISTICS,
    STATISTICS_NEW,
    PLAYER_STATISTICS,
    PLAYER_STATISTICS_NEW,
    ODDS,
    HEAD2HEAD,
    MATCH_HISTORY,
    MATCH_HISTORY_NEW,
    LIVE_COMMENTS,
    NEWS,
    STANDING,
    DRAW,
    ;

    companion object {
        /**
         * The feed's tokens for the features ("DX", a comma list) are in no file of this tree, so a
         * token names its feature as written here ("LINEUPS"); any other token reads as unknown,
         * which the parsers skip.
         */
        private val byValue: Map<String, ComponentFeature> = entries.associateBy { it.name }

        fun fromValue(value: String): ComponentFeature? = byValue[value]

        /** The same lookup as [fromValue], under the name app.feed.parse2.MatchParser calls. */
        fun parse(value: String): ComponentFeature? = fromValue(value)
    }
}
