package sign

/**
 * The kinds of event content an event's signature feed carries a sign for. A signed stream reads
 * the sign of its own kind and reads its content again when that sign changes; streams of one
 * kind (the result tables and incidents share ALL_RESULTS) refresh together.
 */
enum class SignType {
    COMMON,
    ALL_RESULTS,
    STAGE_INFO,
    INCIDENT_STATISTICS,
    STATS_STATISTICS,
    PLAYER_STATISTICS,
    PITCHER_STATISTICS,
    NEWSFEED,
    STATIC_COMMENT,
    LIVE_ODDS,
    MATCH_HIGHLIGHTS,
    MATCH_HISTORY,
    NODE_MATCH_HISTORY,
    REPORT,
    ;

    companion object {
        /**
         * The signature feed's property codes for each kind are not known in this tree, so no code
         * maps to a kind yet: every code reads as unknown, which app.feed.parse2.DocumentMapper
         * ignores (a signed stream then keeps its content without sign-driven refreshes).
         */
        private val byCode: Map<String, SignType> = emptyMap()

        fun fromCode(code: String): SignType? = byCode[code]
    }
}
