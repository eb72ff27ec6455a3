package app.tabs6

import eu.ralravik.multiplatform.navigation.DetailTabs
import feature.ComponentFeature
import translates.Translates.OddsButtonLabel

/**
 * The tabs an event detail can show. detailTabs is the navigation tab an app link opens it by,
 * null for tabs links cannot name; titleKey the sport's label its title is read by. The ordinal serves as the tab's id, so new tabs go at the end.
 * featureMatcher tells whether a set of the event's features (its common model's, one feature at a
 * time in the tab resolvers) asks for the tab: SUMMARY always shows, the detail tabs show for their
 * feature ([ComponentFeature], most of the same name), and the widget tabs no feature names
 * (news of the app, results, fixtures) and the new live comments never show here.
 */
enum class TabKind(
    val detailTabs: DetailTabs?,
    val titleKey: OddsButtonLabel,
    val featureMatcher: (Set<ComponentFeature>) -> Boolean,
) {
    SUMMARY(DetailTabs.SUMMARY, OddsButtonLabel.SUMMARY, alwaysTrue),
    REPORT(DetailTabs.REPORT, OddsButtonLabel.REPORT, hasFeature(ComponentFeature.REPORT)),
    STATISTICS(DetailTabs.STATISTICS, OddsButtonLabel.STATISTICS, hasFeature(ComponentFeature.STATISTICS)),
    STATISTICS_NEW(DetailTabs.STATISTICS_NEW, OddsButtonLabel.STATISTICS_NEW, hasFeature(ComponentFeature.STATISTICS_NEW)),
    LINEUPS(DetailTabs.LINEUPS, OddsButtonLabel.LINEUPS, hasFeature(ComponentFeature.LINEUPS)),
    PREDICTED_LINEUPS(null, OddsButtonLabel.LINEUPS, hasFeature(ComponentFeature.PREDICTED_LINEUPS)),
    PLAYER_STATISTICS(DetailTabs.PLAYER_STATISTICS, OddsButtonLabel.PLAYER_STATISTICS, hasFeature(ComponentFeature.PLAYER_STATISTICS)),
    PLAYER_STATISTICS_NEW(DetailTabs.PLAYER_STATISTICS_NEW, OddsButtonLabel.PLAYER_STATISTICS_NEW, hasFeature(ComponentFeature.PLAYER_STATISTICS_NEW)),
    PLAYER_STATS(DetailTabs.EVENT_PLAYERS_STATS, OddsButtonLabel.PLAYER_STATISTICS, hasFeature(ComponentFeature.EVENT_PLAYERS_STATS)),
    ODDS(DetailTabs.ODDS, OddsButtonLabel.ODDS, hasFeature(ComponentFeature.ODDS)),
    HEAD2HEAD(null, OddsButtonLabel.HEAD2HEAD, hasFeature(ComponentFeature.HEAD2HEAD)),
    MATCH_HISTORY(DetailTabs.MATCH_HISTORY, OddsButtonLabel.MATCH_HISTORY, hasFeature(ComponentFeature.MATCH_HISTORY)),
    MATCH_HISTORY_NEW(DetailTabs.MATCH_HISTORY_NEW, OddsButtonLabel.MATCH_HISTORY_NEW, hasFeature(ComponentFeature.MATCH_HISTORY_NEW)),
    LIVE_COMMENTS(DetailTabs.LIVE_COMMENTS, OddsButtonLabel.LIVE_COMMENTS, hasFeature(ComponentFeature.LIVE_COMMENTS)),
    LIVE_COMMENTS_NEW(null, OddsButtonLabel.LIVE_COMMENTS_NEW, noFeature),
    HIGHLIGHTS(DetailTabs.HIGHLIGHTS, OddsButtonLabel.HIGHLIGHTS, hasFeature(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP)),
    NEWS(DetailTabs.NEWS, OddsButtonLabel.NEWS, hasFeature(ComponentFeature.NEWS)),
    FS_NEWS(null, OddsButtonLabel.FS_NEWS, noFeature),
    STANDING(DetailTabs.STANDING, OddsButtonLabel.STANDINGS_TABLE, hasFeature(ComponentFeature.STANDING)),
    DRAW(DetailTabs.DRAW, OddsButtonLabel.STANDINGS_DRAW, hasFeature(ComponentFeature.DRAW)),
    RESULTS(DetailTabs.RESULTS, OddsButtonLabel.RESULTS, noFeature),
    FIXTURES(DetailTabs.FIXTURES, OddsButtonLabel.FIXTURES, noFeature);

    companion object {
        fun all(): List<TabKind> = entries
    }
}
