package eu.ralravik.RalraVik_cz.mvp.league.page

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment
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
 * The league page: a league header row asks the app's navigator for the league (as zalsatia.LeagueRowNavigator
 * does); with no stage page sports configured the main screen's bottom navigation opens the legacy league page,
 * injected by the fragment component.
 */
@RunWith(RobolectricTestRunner::class)
class PritaVexTest {
    @Test
    fun leagueRowOpensTheLeaguePage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(
            NavigationPage.PritaVex(1, "template-1", "tournament-1", "stage-1")
        )
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leaguePage = host.childFragmentManager.fragments.filterIsInstance<PritaVexFragment>().single()
        assertTrue(leaguePage.isResumed)
        assertEquals(1, leaguePage.sportId)
        assertEquals("stage-1", leaguePage.tournamentStageId)
        assertNotNull(leaguePage.navigator)
        assertNotNull(leaguePage.binding)
    }
}
