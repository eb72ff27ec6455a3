package eu.ralravik.RalraVik_cz.mvp.league.page.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.eventlist.allmatches.AllMatchesFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.findView
import testing.rowTexts
import testing.texts
import testing.waitUntil

/**
 * The league page. A league header's tap on the Matches page opens it (the navigator's
 * NavigationPage.PritaVex); the page loads the stage's info (tsi_), its stages (tsh_ by the tournament id), the
 * table signs (ts_), the table (to_), the top scorers (tt_) and the draw (dr_), then shows the league's header, the draw, on its
 * table item the table's rows,
 * on its Top Scorers tab the scorers and on its Fixtures tab the stage's coming event (tse_).
 */
@RunWith(RobolectricTestRunner::class)
class LeaguePageTest {
    @get:Rule val server = StandInServer("league")

    @Test
    fun leagueHeaderOpensTheLeaguePage() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        for (tab in listOf("LIVE_MATCHES", "MATCHES")) {
            val bar = activity.findViewById<View>(ViewIds.navigationBar).composeRoot().semanticsOwner.unmergedRootSemanticsNode
            generateSequence(listOf(bar)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                .first { it.config.getOrNull(SemanticsProperties.TestTag) == tab }.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        val matches = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().single()
        val list = { matches.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        waitUntil("the league's header on the Matches page", 30) { "England Northern League" in list().texts() }
        list().clickables().first { "England Northern League" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()

        fun shown(text: String) = findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        waitUntil("the league's header") { shown("Northern League") != null && shown("2025/2026") != null }
        fun rows() = (findView(activity.window.decorView) { it is ListView && it.isShown } as ListView?)?.rowTexts().orEmpty()
        // The stage has a draw as well (D among the signs, dr_): the page opens on the draw, its round shown; the menu's
        // table item (the table's name) shows the table.
        waitUntil("the draw's round") { shown("Final") != null }
        (findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Northern League" && (it.parent as View).isClickable }!!.parent as View).performClick()
        waitUntil("the table's rows") { listOf("1.", "Ashford", "10", "25") in rows() && listOf("2.", "Brampton", "10", "21") in rows() }
        (shown("Top Scorers")!!.parent as View).performClick()
        // Each scorer's rank, name and goals, as the parser (TabPageParser) fills them.
        waitUntil("the top scorers' rows") { rows().count { it.containsAll(listOf("1.", "Harlow J.", "12")) || it.containsAll(listOf("2.", "Kemp D.", "9")) } == 2 }
        (shown("Fixtures")!!.parent as View).performClick()
        waitUntil("the stage's coming event") { rows().any { "Carlow" in it && "Dunford" in it } }
    }
}
