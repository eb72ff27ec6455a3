package app.lanmeren

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.eventlist3.ViewItem
import app.participant.EventData
import app.participant.EventEntity
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LanmeRenFragment
import eu.ralravik.RalraVik_cz.mvp.leagueMatches.LeagueMatchesFragment
import eu.ralravik.RalraVik_cz.mvp.raceStage.RaceStageFragment
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemDataImpl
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * A league template's page. In a race-stage sport (cycling, Sport.hasLanmeRen) the league list's row of a
 * template with several stages opens the template page (LeagueClickHandler), which lists over the served day the
 * template's league header, a race stage row for each of its stages, by name, and the league's rankings link; a stage's
 * row opens its race stage page.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatePageTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun raceTemplateRowOpensItsStagesPage() {
        val host = openCyclingLeague("Tour")

        val page = host.childFragmentManager.fragments.filterIsInstance<LanmeRenFragment>().single()
        val stages = findView(page.requireView()) { it is ListView } as ListView
        waitUntil("the template's rows", 15) { (stages.adapter?.count ?: 0) > 0 }
        // Under the template's league header (sticky over the first row; a league with a stage name shows that name), a
        // race stage row for each of its two stages (st51, st52), by the stage's name (ZAE), then the league's rankings
        // link under the ranking's name (ZRA, ZRB); each row with its delimiter.
        val texts = stages.rowTexts().filter { it.isNotEmpty() }
        assertEquals(listOf("Mountains", "Prologue"), texts.take(2).map { it.last() }.sorted())
        assertEquals(listOf("UCI Ranking"), texts[2])
        val rows = (0 until stages.adapter.count).map { (stages.adapter.getItem(it) as ViewItem).data }
        assertEquals(listOf("st51", "st52"), rows.filterIsInstance<EventListItemDataImpl>().map { it.event.tournamentStageId }.sorted())
        // A stage's row opens the race stage page.
        stages.performItemClick(stages.adapter.getView(0, null, stages), 0, stages.adapter.getItemId(0))
        waitUntil("the race stage page") { host.childFragmentManager.fragments.any { it is RaceStageFragment } }
    }

    /**
     * The league list's row of a race league with one stage (tt6) opens that league's matches page, which
     * lists its race's event as the template page lists a stage.
     */
    @Test
    fun oneStageRaceLeagueOpensItsMatches() {
        val host = openCyclingLeague("Classic")

        val page = host.childFragmentManager.fragments.filterIsInstance<LeagueMatchesFragment>().single()
        val matches = findView(page.requireView()) { it is ListView } as ListView
        waitUntil("the league's matches", 30) { (matches.adapter?.count ?: 0) > 0 }
        // The league's row, then its race's event, drawn as the template page draws a stage's row: both by the stage's
        // name (ZAE).
        assertEquals(listOf(listOf("Road Race"), listOf("Road Race")), matches.rowTexts())
        assertTrue(matches.adapter.getItem(0) is EventData && matches.adapter.getItem(1) is EventEntity)
    }

    /** Starts the app, picks Cycling in the side menu and taps the league list's row that names [league]: the nav host. */
    private fun openCyclingLeague(league: String): NavHostFragment {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_34_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        server.put("x/feed/mc2_0", "SA÷1¬SM÷1¬SAS÷1¬EC÷3¬LC÷0¬~SA÷34¬SM÷0¬SAS÷34¬EC÷2¬~A1÷¬~")
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        fun clickable(root: View, text: String) = findView(root) { it.isClickable && findView(it) { t -> t is TextView && t.text == text } != null }!!
        clickable(activity.window.decorView, "Soccer").performClick()
        waitUntil("the side menu's sports") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findView(it) { t -> t is TextView && t.text == "Cycling" } } != null }
        clickable(ShadowDialog.getLatestDialog().window!!.decorView, "Cycling").performClick()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leagues = findView((host.childFragmentManager.primaryNavigationFragment as LeagueListFragment).requireView()) { it is ListView } as ListView
        waitUntil("the league's row", 30) { leagues.rowTexts().any { row -> row.any { league in it } } }
        val position = leagues.rowTexts().indexOfFirst { row -> row.any { league in it } }
        leagues.performItemClick(leagues.adapter.getView(position, null, leagues), position, leagues.adapter.getItemId(position))
        ShadowLooper.idleMainLooper()
        return host
    }
}
