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
    ;

    companion object {
        /**
         * The feed's tokens for the features ("DX", a comma list) are not known in this tree, so no
         * token maps to a feature yet: every token reads as unknown, which the parsers skip.
         */
        private val byValue: Map<String, ComponentFeature> = emptyMap()

        fun fromValue(value: String): ComponentFeature? = byValue[value]

        /** The same lookup as [fromValue], under the name app.feed.parse2.MatchParser calls. */
        fun parse(value: String): ComponentFeature? = fromValue(value)
    }
}
