package eu.ralravik.RalraVik_cz.mvp.liveMatches

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment
import eu.ralravik.eventlist.livematches.LiveMatchesFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.returningUser
import testing.clickables
import testing.texts
import testing.waitUntil

/**
 * The bottom bar's live tab opens the list's own live page, which lists the served day's live
 * event only (not the day's finished and scheduled ones) and follows the sport's update feed; its league headers open
 * the league page.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun liveTabShowsTheLiveEventsAndTheirUpdates() {
        // The not-live events start today too, at noon.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<View>(ViewIds.navigationBar).composeRoot().semanticsOwner.unmergedRootSemanticsNode
        generateSequence(listOf(bar)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "LIVE_MATCHES" }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val tab = host.childFragmentManager.fragments.filterIsInstance<LiveMatchesFragment>().single()
        // The page's event names and scores.
        fun rows(): List<String> = tab.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
            .filter { it in listOf("Northfield", "Eastbury", "Westmoor", "Castillo", "Montana") || it.isNotEmpty() && it.all(Char::isDigit) }
        // The page's view model runs on the default dispatcher: its update loop waits in real time (a first try of
        // the update feed finds none, the next comes after the update interval), so the wait is bounded in real time.
        fun waitFor(expected: List<String>) {
            val until = System.currentTimeMillis() + 60_000
            while (rows() != expected && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(100) }
            assertEquals(expected, rows())
        }
        // The live event only: not the day's scheduled (Westmoor) and finished (Castillo) ones.
        waitFor(listOf("Northfield", "Eastbury", "1", "0"))

        server.put("x/feed/u_1_1", "AA÷ev1¬AG÷2¬~")
        waitFor(listOf("Northfield", "Eastbury", "2", "0"))

        // A league header's tap opens the league page (the navigator's NavigationPage.PritaVex).
        tab.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables()
            .first { node -> node.texts().any { "First League" in it } }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the league page") { host.childFragmentManager.fragments.any { it is PritaVexFragment } }
    }
}
