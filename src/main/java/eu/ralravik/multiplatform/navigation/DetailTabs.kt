package eu.ralravik.multiplatform.navigation

/**
 * Tabs of the event detail screen; the id is the one app links carry in their "dt" parameter.
 */
enum class DetailTabs(val id: Int) {
    SUMMARY(1),
    REPORT(2),
    STATISTICS(3),
    STATISTICS_NEW(4),
    LINEUPS(5),
    PLAYER_STATISTICS(6),
    PLAYER_STATISTICS_NEW(7),
    EVENT_PLAYERS_STATS(8),
    ODDS(9),
    MATCH_HISTORY(10),
    MATCH_HISTORY_NEW(11),
    LIVE_COMMENTS(12),
    HIGHLIGHTS(13),
    NEWS(14),
    STANDING(15),
    DRAW(16),
    RESULTS(17),
    FIXTURES(18),
    H2H(19);

    /**
     * How the selected tab was chosen.
     */
    enum class Origin {
        OTHER,
    }

    companion object {
        @JvmStatic
        fun from(id: Int?): DetailTabs? = entries.firstOrNull { it.id == id }

        /**
         * The older variant of a redesigned tab, so a selection survives when only the old tab is
         * offered; null for tabs that have no older variant.
         */
        @JvmStatic
        fun toPreviousTab(tab: DetailTabs?): DetailTabs? = when (tab) {
            STATISTICS_NEW -> STATISTICS
            PLAYER_STATISTICS_NEW -> PLAYER_STATISTICS
            MATCH_HISTORY_NEW -> MATCH_HISTORY
            else -> null
        }
    }
}
