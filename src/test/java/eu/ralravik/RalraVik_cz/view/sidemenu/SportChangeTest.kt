package eu.ralravik.RalraVik_cz.view.sidemenu

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 3: choosing a sport. A sport picked in the side menu (or from a shortcut) asks the navigation router
 * to change the sport (app.navigation.NavigationRouter.changeSport, as app.sidemenu.DorneRelAdapterFactory
 * does); the main screen's bottom navigation resets to that sport's league list.
 */
@RunWith(RobolectricTestRunner::class)
class SportChangeTest {
    @Test
    fun pickedSportOpensItsLeagueList() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator
            .navigateWithSource(NavigationPage.MainScreenLeagueList(2, 0), NavigationSource.SHORTCUT)
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leagues = host.childFragmentManager.primaryNavigationFragment as LeagueListFragment
        assertTrue(leagues.isResumed)
        assertEquals(2, leagues.pageParams.sportId)
    }
}
