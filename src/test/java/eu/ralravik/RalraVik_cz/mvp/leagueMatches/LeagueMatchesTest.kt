package eu.ralravik.RalraVik_cz.mvp.leagueMatches

import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * One league's matches of a day. A league's row on the league list (the served soccer day feed) opens, through
 * app.league.list.LeagueNavigator.openLeagueEvents and the main screen's bottom navigation, the matches list of that
 * league, injected by the fragment component: its events, and no other league's; the back key returns to the league list.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueMatchesTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun leagueRowOpensTheLeagueMatches() {
        // The not-live events start today, at noon.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val leagues = list(current<LeagueListFragment>(activity))
        waitUntil("the league rows", 30) { leagues.rowTexts().any { "Primera" in it } }
        val row = leagues.rowTexts().indexOfFirst { "Primera" in it }
        leagues.performItemClick(leagues.adapter.getView(row, null, leagues), row, leagues.adapter.getItemId(row))
        ShadowLooper.idleMainLooper()

        val matches = list(current<LeagueMatchesFragment>(activity))
        waitUntil("the league's matches", 30) { (matches.adapter?.count ?: 0) > 0 }
        // One row: the league's one event, its participants and score (under the league's header).
        val rows = matches.rowTexts()
        assertEquals(rows.toString(), 1, rows.size)
        assertEquals(listOf("Castillo", "Montana", "2", "2"), rows.single().take(4))

        // The system back key returns from the league's matches to the league list.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val back = list(current<LeagueListFragment>(activity))
        waitUntil("the league rows again", 30) { back.rowTexts().any { "Primera" in it } }
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.none { it is LeagueMatchesFragment })
    }

    private inline fun <reified T : Fragment> current(activity: EventListActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun list(page: Fragment): ListView = findView(page.requireView()) { it is ListView } as ListView
}
