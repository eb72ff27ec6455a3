package app.tabs6

import eu.ralravik.multiplatform.navigation.DetailTabs
import feature.ComponentFeature

/**
 * The tabs an event detail can show. detailTabs is the navigation tab an app link opens it by,
 * null for tabs links cannot name. The ordinal serves as the tab's id, so new tabs go at the end.
 * featureMatcher tells whether a set of the event's features (its common model's, one feature at a
 * time in the tab resolvers) asks for the tab: SUMMARY always shows, the tabs of the detail
 * features ([ComponentFeature]) show for their feature, and a tab no feature names never shows.
 */
enum class TabKind(
    val detailTabs: DetailTabs?,
    val featureMatcher: (Set<ComponentFeature>) -> Boolean,
) {
    SUMMARY(DetailTabs.SUMMARY, alwaysTrue),
    REPORT(DetailTabs.REPORT, hasFeature(ComponentFeature.REPORT)),
    STATISTICS(DetailTabs.STATISTICS, noFeature),
    STATISTICS_NEW(DetailTabs.STATISTICS_NEW, noFeature),
    LINEUPS(DetailTabs.LINEUPS, hasFeature(ComponentFeature.LINEUPS)),
    PREDICTED_LINEUPS(null, hasFeature(ComponentFeature.PREDICTED_LINEUPS)),
    PLAYER_STATISTICS(DetailTabs.PLAYER_STATISTICS, noFeature),
    PLAYER_STATISTICS_NEW(DetailTabs.PLAYER_STATISTICS_NEW, noFeature),
    PLAYER_STATS(DetailTabs.EVENT_PLAYERS_STATS, hasFeature(ComponentFeature.EVENT_PLAYERS_STATS)),
    ODDS(DetailTabs.ODDS, noFeature),
    HEAD2HEAD(null, noFeature),
    MATCH_HISTORY(DetailTabs.MATCH_HISTORY, noFeature),
    MATCH_HISTORY_NEW(DetailTabs.MATCH_HISTORY_NEW, noFeature),
    LIVE_COMMENTS(DetailTabs.LIVE_COMMENTS, noFeature),
    LIVE_COMMENTS_NEW(null, noFeature),
    HIGHLIGHTS(DetailTabs.HIGHLIGHTS, hasFeature(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP)),
    NEWS(DetailTabs.NEWS, noFeature),
    FS_NEWS(null, noFeature),
    STANDING(DetailTabs.STANDING, noFeature),
    DRAW(DetailTabs.DRAW, noFeature),
    RESULTS(DetailTabs.RESULTS, noFeature),
    FIXTURES(DetailTabs.FIXTURES, noFeature);

    companion object {
        fun all(): List<TabKind> = entries
    }
}
