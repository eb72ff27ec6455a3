package eu.ralravik.RalraVik_cz.view.event.list.item

import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.RalraVik_cz.mvp.leagueMatches.LeagueMatchesFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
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
 * Event rows with odds. With odds on and a bookmaker set in the served project config, the day's odds feed
 * (`fo_`, asked with the day feed and parsed into the events by app.odds.parse.OddsMessageHandler) gives a soccer
 * event's row its 1/X/2 prices: those of the configured bookmaker, not another's.
 */
@RunWith(RobolectricTestRunner::class)
class OddsInRowsTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun rowShowsTheServedPrices() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        server.put("x/feed/pc_android_1.0", "CT÷global-odds-enabled¬CD÷1¬~CT÷odds-bookmaker-id¬CD÷16¬~A1÷¬~")
        server.put("x/feed/fo_1_0_0_cs_1_0",
            "SA÷1¬~AA÷ev3¬ODA÷5¬ODC÷1¬ODB÷9.50¬ODC÷1¬ODB÷9.60¬ODC÷1¬ODB÷9.70¬ODA÷16¬ODC÷1¬ODB÷1.85¬ODC÷1¬ODB÷3.40¬ODC÷1¬ODB÷4.20¬~A1÷¬~")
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
        // The participants, the score, then the home, draw and away prices (in the config's number format).
        assertEquals(listOf("Castillo", "Montana", "2", "2", "1,85", "3,4", "4,2"), matches.rowTexts().single().take(7))
    }

    private inline fun <reified T : Fragment> current(activity: EventListActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun list(page: Fragment): ListView = findView(page.requireView()) { it is ListView } as ListView
}
