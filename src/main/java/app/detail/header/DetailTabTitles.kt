/*
 * Turns a detail tab kind into a numeric code, then resolves that code and a sport id into a tab
 * title. The title comes from a replaceable resolver function.
 */
package app.detail.header

import app.event.model.SportRegistry
import app.tabs6.TabKind

object DetailTabTitles {
    /**
     * The default resolver is lookupTabTitle, and the resolver can be replaced. getTabTitle passes
     * the sport id first and the tab code second.
     */
    var tabTitleResolver: (Int, Int) -> String = ::lookupTabTitle
    /**
     * Looks up the sport by the first argument and asks it for the label of the second argument.
     * An unknown sport gives an empty string.
     */
    private fun lookupTabTitle(id: Int, sportId: Int): String =
        SportRegistry.getSport(id)?.getLabel(sportId) ?: ""

    fun getTabTitle(detailTabType: TabKind, sportId: Int): String {
        return tabTitleResolver(sportId, getTabCode(detailTabType))
    }

    /**
     * Some kinds share a code: STATISTICS and STATISTICS_NEW both give 12. Kinds not listed give
     * 0.
     */
    fun getTabCode(tabKind: TabKind): Int {
        return when (tabKind) {
            TabKind.SUMMARY -> 11
            TabKind.STATISTICS, TabKind.STATISTICS_NEW -> 12
            TabKind.PLAYER_STATISTICS, TabKind.PLAYER_STATS, TabKind.PLAYER_STATISTICS_NEW -> 13
            TabKind.LIVE_COMMENTS, TabKind.LIVE_COMMENTS_NEW -> 15
            TabKind.MATCH_HISTORY -> 16
            TabKind.MATCH_HISTORY_NEW -> 38
            TabKind.ODDS -> 17
            TabKind.HEAD2HEAD -> 18
            TabKind.STANDING -> 19
            TabKind.DRAW -> 20
            TabKind.REPORT -> 47
            TabKind.HIGHLIGHTS -> 34
            TabKind.LINEUPS, TabKind.PREDICTED_LINEUPS -> 14
            TabKind.NEWS -> 45
            else -> 0
        }
    }
}
