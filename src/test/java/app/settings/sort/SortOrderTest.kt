package app.settings.sort

import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.view.settings.EventSortView
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.eventlist.allmatches.AllMatchesFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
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

/**
 * The matches list's sort order. The served day feed has England's league (events at two, one live) and
 * Spain's (at noon, its sort key after the others'): by league (the stored default) the rows stand under their
 * leagues' headers; the start time picked in the settings' sort dialog re-sorts the list already shown by the events'
 * start, each run of a league's events under its header.
 */
@RunWith(RobolectricTestRunner::class)
class SortOrderTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun sortPickedInTheSettingsReordersTheShownList() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("AD÷1765000000¬AB÷3", "AD÷${noon}¬AB÷1")
            .replace("1765000000", "${noon + 7200}").replace("CX÷Castillo", "CX÷Zamora"))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        assertEquals(listOf("England First League", "Northfield", "Westmoor", "Spain Primera", "Castillo"), rows(activity, "England First League"))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        findView(settings.window.decorView) { it is EventSortView && it.id != ViewIds.sportSort }!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.findFragmentByTag("list_view_dialog_tag") as DialogFragment
        val list = findView(dialog.dialog!!.window!!.decorView) { it is ListView } as ListView
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        assertEquals(listOf("Spain Primera", "Castillo", "England First League", "Northfield", "Westmoor"), rows(activity, "Spain Primera"))
    }

    /** The events' home names and the league names, top to bottom as the page shows them, once [first] is on top. */
    private fun rows(activity: EventListActivity, first: String): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().singleOrNull()
            val root = page?.view?.composeRoot() ?: continue
            // The host draws no frames: the page is measured and laid out as a drawn frame would, then read in
            // the order of its rows' places.
            root.measureAndLayoutForTest()
            texts = placed(root.semanticsOwner.unmergedRootSemanticsNode).sortedBy { it.second }.map { it.first }
                .filter { it in listOf("Northfield", "Westmoor", "Castillo", "Spain Primera", "England First League") }
            if ("Castillo" in texts && texts.first() == first) break
        }
        return texts
    }

    private fun placed(node: SemanticsNode): List<Pair<String, Float>> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node.boundsInRoot.top } +
            node.children.flatMap { placed(it) }
}
