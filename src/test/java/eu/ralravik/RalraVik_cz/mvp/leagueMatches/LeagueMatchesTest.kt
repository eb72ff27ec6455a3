package eu.ralravik.RalraVik_cz.mvp.leagueMatches

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 13: one league's matches. A league row's click asks the app's navigator for the league's matches page (as
 * app.league.list.LeagueNavigator.openLeagueEvents does); the main screen opens it, filtered to that league.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueMatchesTest {
    @Test
    fun leagueClickOpensItsMatches() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(
            NavigationPage.LeagueMatchesPageLegacy(1, 0, "1_abc", "stage-1", "abc", "tournament-1"))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = host.childFragmentManager.fragments.filterIsInstance<LeagueMatchesFragment>().single()
        assertTrue(page.isResumed)
        assertEquals(1, page.filterParams.sportId)
        assertEquals("1_abc", page.filterParams.leagueId)
        assertEquals("abc", page.filterParams.templateId)
    }
}
