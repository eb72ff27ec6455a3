/*
 * Checks how MainTab.toNavigationPage turns a tab into a NavigationPage: the news tab carries both
 * news tab ids, and the other tabs take the sport id or ignore it.
 */
package app.maintabs

import app.navigation6.NavigationPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabDestinationsTest {

    @Test
    fun newsTabCarriesBothNewsTabIds() {
        assertEquals(
            NavigationPage.MainScreenNews(newsTabId = "topic-7", newsTabTypeId = 3),
            MainTab.NEWS.toNavigationPage(sportId = 1, newsTabId = "topic-7", newsTabTypeId = 3)
        )
    }

    @Test
    fun sportTabsOpenTheirPageForTheSport() {
        // Favourites does not depend on the sport, so the sport id 4 is not part of its page.
        assertEquals(NavigationPage.MainScreenFavourites, MainTab.MYFS.toNavigationPage(4, null, null))
        assertEquals(NavigationPage.MainScreenStandings(4), MainTab.TABLES.toNavigationPage(4, null, null))
        // The matches tab opens the league list for the sport with 0 as the second argument.
        assertEquals(NavigationPage.MainScreenLeagueList(4, 0), MainTab.MATCHES.toNavigationPage(4, null, null))
        assertEquals(NavigationPage.MainScreenLive(4), MainTab.LIVE_MATCHES.toNavigationPage(4, null, null))
    }
}
