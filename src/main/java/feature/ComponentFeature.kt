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
}
