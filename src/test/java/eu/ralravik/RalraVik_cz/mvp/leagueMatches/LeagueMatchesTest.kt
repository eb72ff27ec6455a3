package eu.ralravik.RalraVik_cz.mvp.leagueMatches

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 13: one league's matches of a day. A league row of the league list asks the app's navigator for the
 * league's matches (as app.league.list.LeagueNavigator.openLeagueEvents does); the main screen's bottom
 * navigation opens the matches list of that league, injected by the fragment component.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueMatchesTest {
    @Test
    fun leagueRowOpensTheLeagueMatches() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(
            NavigationPage.LeagueMatchesPageLegacy(1, 0, "league-1", "stage-1", "template-1", "tournament-1")
        )
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leagueMatches = host.childFragmentManager.fragments.filterIsInstance<LeagueMatchesFragment>().single()
        assertTrue(leagueMatches.isResumed)
        assertEquals(1, leagueMatches.filterParams.sportId)
        assertEquals("league-1", leagueMatches.filterParams.leagueId)
        assertEquals("template-1", leagueMatches.filterParams.templateId)
        assertNotNull(leagueMatches.screenTracker)
    }
}
