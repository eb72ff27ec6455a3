package eu.ralravik.eventlist.allmatches

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.texts

/**
 * The all-matches page, as the bottom bar's matches tab opens it and as the app's navigator opens a sport's
 * matches of a day, shows the served soccer day feed (two leagues, three events: one live, one with an empty away name).
 */
@RunWith(RobolectricTestRunner::class)
class AllMatchesTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun matchesTabAndNavigatorShowTheDaysMatches() {
        // The not-live events start today, at noon.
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
        assertRows(activity)
        // The served config feed loads (its time sync too): no connection error on the main screen.
        assertNull(findView(activity.window.decorView) { it is TextView && it.isShown && it.text == "No connection" })

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        ShadowLooper.idleMainLooper()
        assertRows(activity)
    }

    private fun assertRows(activity: EventListActivity) {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().single()
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            texts = page.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
            if ("Castillo" in texts) break
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("England First League", "Spain Primera", "Castillo", "Montana")))
        // The live event with its score; the one with no away name shows its start time beside an empty name.
        assertEquals(listOf("Northfield", "Eastbury", "", "1", "0"), texts.subList(texts.indexOf("Northfield"), texts.indexOf("Northfield") + 5))
        assertEquals(listOf("Westmoor", "", "12:00"), texts.subList(texts.indexOf("Westmoor"), texts.indexOf("Westmoor") + 3))
    }
}
