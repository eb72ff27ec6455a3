package eu.ralravik.RalraVik_cz.mvp.liveMatches

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/** Jobs 2 and 10: the bottom bar's live tab lists the served day's events, the live one with its score; its league headers open the league page. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun liveTabShowsTheLiveEvents() {
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<View>(ViewIds.navigationBar).composeRoot().semanticsOwner.unmergedRootSemanticsNode
        generateSequence(listOf(bar)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "LIVE_MATCHES" }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val tab = host.childFragmentManager.fragments.filterIsInstance<LiveMatchesFragment>().single()
        val list = findView(tab.requireView()) { it is ListView } as ListView
        waitUntil("the live rows", 30) { list.rowTexts().any { "Northfield" in it } }
        // The live event's row: its participants and its score (after its minute).
        val row = list.rowTexts().first { "Northfield" in it }
        assertEquals(listOf("Northfield", "Eastbury", "1", "0"), row.subList(row.indexOf("Northfield"), row.indexOf("Northfield") + 4))

        // Job 34: a league header's tap opens the league page (the event list's click handler, NavigationPage.PritaVex).
        val header = findView(tab.requireView()) { it is TextView && it.isShown && it.text.toString() == "First League" }!!
        generateSequence(header) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil("the league page") { host.childFragmentManager.fragments.any { it is PritaVexFragment } }
    }
}
