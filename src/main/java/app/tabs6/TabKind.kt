package app.tabs6

import eu.ralravik.multiplatform.navigation.DetailTabs
import feature.ComponentFeature
import translates.Translates.OddsButtonLabel

/**
 * The tabs an event detail can show. detailTabs is the navigation tab an app link opens it by,
 * null for tabs links cannot name; titleKey the sport's label its title is read by. The ordinal serves as the tab's id, so new tabs go at the end.
 * featureMatcher tells whether a set of the event's features (its common model's, one feature at a
 * time in the tab resolvers) asks for the tab: SUMMARY always shows, the tabs of the detail
 * features ([ComponentFeature]) show for their feature, and a tab no feature names never shows.
 */
enum class TabKind(
    val detailTabs: DetailTabs?,
    val titleKey: OddsButtonLabel,
    val featureMatcher: (Set<ComponentFeature>) -> Boolean,
) {
    SUMMARY(DetailTabs.SUMMARY, OddsButtonLabel.SUMMARY, alwaysTrue),
    REPORT(DetailTabs.REPORT, OddsButtonLabel.REPORT, hasFeature(ComponentFeature.REPORT)),
    STATISTICS(DetailTabs.STATISTICS, OddsButtonLabel.STATISTICS, noFeature),
    STATISTICS_NEW(DetailTabs.STATISTICS_NEW, OddsButtonLabel.STATISTICS_NEW, noFeature),
    LINEUPS(DetailTabs.LINEUPS, OddsButtonLabel.LINEUPS, hasFeature(ComponentFeature.LINEUPS)),
    PREDICTED_LINEUPS(null, OddsButtonLabel.LINEUPS, hasFeature(ComponentFeature.PREDICTED_LINEUPS)),
    PLAYER_STATISTICS(DetailTabs.PLAYER_STATISTICS, OddsButtonLabel.PLAYER_STATISTICS, noFeature),
    PLAYER_STATISTICS_NEW(DetailTabs.PLAYER_STATISTICS_NEW, OddsButtonLabel.PLAYER_STATISTICS_NEW, noFeature),
    PLAYER_STATS(DetailTabs.EVENT_PLAYERS_STATS, OddsButtonLabel.PLAYER_STATISTICS, hasFeature(ComponentFeature.EVENT_PLAYERS_STATS)),
    ODDS(DetailTabs.ODDS, OddsButtonLabel.ODDS, noFeature),
    HEAD2HEAD(null, OddsButtonLabel.HEAD2HEAD, noFeature),
    MATCH_HISTORY(DetailTabs.MATCH_HISTORY, OddsButtonLabel.MATCH_HISTORY, noFeature),
    MATCH_HISTORY_NEW(DetailTabs.MATCH_HISTORY_NEW, OddsButtonLabel.MATCH_HISTORY_NEW, noFeature),
    LIVE_COMMENTS(DetailTabs.LIVE_COMMENTS, OddsButtonLabel.LIVE_COMMENTS, noFeature),
    LIVE_COMMENTS_NEW(null, OddsButtonLabel.LIVE_COMMENTS_NEW, noFeature),
    HIGHLIGHTS(DetailTabs.HIGHLIGHTS, OddsButtonLabel.HIGHLIGHTS, hasFeature(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP)),
    NEWS(DetailTabs.NEWS, OddsButtonLabel.NEWS, noFeature),
    FS_NEWS(null, OddsButtonLabel.FS_NEWS, noFeature),
    STANDING(DetailTabs.STANDING, OddsButtonLabel.STANDINGS_TABLE, noFeature),
    DRAW(DetailTabs.DRAW, OddsButtonLabel.STANDINGS_DRAW, noFeature),
    RESULTS(DetailTabs.RESULTS, OddsButtonLabel.RESULTS, noFeature),
    FIXTURES(DetailTabs.FIXTURES, OddsButtonLabel.FIXTURES, noFeature);

    companion object {
        fun all(): List<TabKind> = entries
    }
}
