/*
 * Maps each main tab to its navigation page, passing the sport id to the sport-based pages and the
 * news tab identifiers only to the news page.
 */
package app.maintabs

import app.navigation6.NavigationPage

fun MainTab.toNavigationPage(
    sportId: Int,
    newsTabId: String?,
    newsTabTypeId: Int?,
): NavigationPage {
    return when (this) {
        MainTab.MYFS -> NavigationPage.MainScreenFavourites
        MainTab.TABLES -> NavigationPage.MainScreenStandings(sportId)
        MainTab.MATCHES -> NavigationPage.MainScreenLeagueList(sportId, 0)
        MainTab.LIVE_MATCHES -> NavigationPage.MainScreenLive(sportId)
        MainTab.NEWS -> NavigationPage.MainScreenNews(newsTabId = newsTabId, newsTabTypeId = newsTabTypeId)
    }
}
