package app.tabs6

import eu.ralravik.multiplatform.navigation.DetailTabs

/**
 * The tabs an event detail can show. detailTabs is the navigation tab an app link opens it by,
 * null for tabs links cannot name. The ordinal serves as the tab's id, so new tabs go at the end.
 */
enum class TabKind(val detailTabs: DetailTabs?) {
    SUMMARY(DetailTabs.SUMMARY),
    REPORT(DetailTabs.REPORT),
    STATISTICS(DetailTabs.STATISTICS),
    STATISTICS_NEW(DetailTabs.STATISTICS_NEW),
    LINEUPS(DetailTabs.LINEUPS),
    PREDICTED_LINEUPS(null),
    PLAYER_STATISTICS(DetailTabs.PLAYER_STATISTICS),
    PLAYER_STATISTICS_NEW(DetailTabs.PLAYER_STATISTICS_NEW),
    PLAYER_STATS(DetailTabs.EVENT_PLAYERS_STATS),
    ODDS(DetailTabs.ODDS),
    HEAD2HEAD(null),
    MATCH_HISTORY(DetailTabs.MATCH_HISTORY),
    MATCH_HISTORY_NEW(DetailTabs.MATCH_HISTORY_NEW),
    LIVE_COMMENTS(DetailTabs.LIVE_COMMENTS),
    LIVE_COMMENTS_NEW(null),
    HIGHLIGHTS(DetailTabs.HIGHLIGHTS),
    NEWS(DetailTabs.NEWS),
    FS_NEWS(null),
    STANDING(DetailTabs.STANDING),
    DRAW(DetailTabs.DRAW),
    RESULTS(DetailTabs.RESULTS),
    FIXTURES(DetailTabs.FIXTURES);

    companion object {
        fun all(): List<TabKind> = entries
    }
}
