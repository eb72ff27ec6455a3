package app.settings.sort

import android.widget.ListView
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
import testing.texts

/**
 * Job 12: the matches list's sort order. The served day feed has England's league (events at two, one live) and
 * Spain's (at noon): by league (the stored default) the rows stand under their leagues' headers; the start time
 * picked in the settings' sort dialog re-sorts the list already shown.
 */
@RunWith(RobolectricTestRunner::class)
class SortOrderTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun sortPickedInTheSettingsReordersTheShownList() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("AD÷1765000000¬AB÷3", "AD÷${noon}¬AB÷1")
            .replace("1765000000", "${noon + 7200}"))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        assertEquals(listOf("Northfield", "Westmoor", "Spain Primera", "Castillo", "England First League"), rows(activity, true))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        findView(settings.window.decorView) { it is EventSortView && it.id != ViewIds.sportSort }!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.findFragmentByTag("list_view_dialog_tag") as DialogFragment
        val list = findView(dialog.dialog!!.window!!.decorView) { it is ListView } as ListView
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        // By start time the rows no longer stand under their leagues' headers: only the sticky one is left.
        assertEquals(listOf("Northfield", "Westmoor", "Castillo", "Spain Primera"), rows(activity, false))
    }

    /** The events' home names and the league names, as the page lists them, once England's header shows or not. */
    private fun rows(activity: EventListActivity, englandHeader: Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().singleOrNull()
            texts = page?.view?.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.texts().orEmpty()
                .filter { it in listOf("Northfield", "Westmoor", "Castillo", "Spain Primera", "England First League") }
            if ("Castillo" in texts && ("England First League" in texts) == englandHeader) break
        }
        return texts
    }
}
