package eu.ralravik.RalraVik_cz

import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Main screen (jobs 2 and 36): the bottom navigation opens its default tab, the default sport's league list. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun defaultTabShowsTheLeagueList() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val tab = host.childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single()
        assertTrue(tab.isResumed)
        assertNotNull(tab.view)
    }
}
