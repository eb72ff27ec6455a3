package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.match.tabs.TabFragmentAdapter
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInServer
import testing.composeRoot
import testing.texts
import java.time.Duration

/**
 * The duel detail, opened as an event row opens it (the app's navigator): the stand-in
 * serves the event's base query and its common feed, whose features ("DX") name the tabs the event
 * has, in their order (an unknown token among them is skipped). The header shows both teams (the
 * base query's), the score and its status (the common feed's); the tab row shows the tabs' titles, Summary
 * first, and a tap selects a tab. The pages' loading placeholders animate without end, so
 * frames run only as the paused choreographer's time is advanced.
 */
@RunWith(RobolectricTestRunner::class)
class DuelDetailTabsTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun detailShowsTheTabsOfTheServedEventsFeatures() {
        val detail = openDetail("ev1")
        val header = requireNotNull(detail.header)
        waitFor { header.tabs.tabCount > 1 }
        val titles = { (0 until header.tabs.tabCount).map { header.tabs.getTabAt(it)!!.text.toString() } }
        assertEquals(listOf("Summary", "Lineups", "H2H", "Statistics", "Live comments", "News", "Highlights"), titles())
        val duel = header.duelHeader
        val score = { listOf(R.id.homeResultCurrent, R.id.awayResultCurrent).map { duel.root.findViewById<TextView>(it).text.toString() } }
        val stage = header.fragmentEventDetailTextViewEventStage
        waitFor { duel.fragmentEventDetailTextViewHomeName.text.isNotEmpty() && score() == listOf("2", "1") && stage.text.isNotEmpty() }
        assertEquals("Harbour Town", duel.fragmentEventDetailTextViewHomeName.text.toString())
        assertEquals("Mill Rovers", duel.fragmentEventDetailTextViewAwayName.text.toString())
        assertEquals(listOf("2", "1"), score())
        assertEquals("Finished", stage.text.toString())

        // A tapped tab becomes the detail's actual tab; the row keeps its tabs.
        openTab(detail, "H2H") { true }
        waitFor { header.tabs.selectedTabPosition == 2 && header.tabContent.currentItem == 2 }
        assertEquals(2, header.tabContent.currentItem)
        assertEquals(2, header.tabs.selectedTabPosition)
        assertEquals(7, titles().size)
    }

    companion object {
        /** Opens [eventId]'s detail through the navigator, as an event row does. */
        fun openDetail(eventId: String, sportId: Int = 1): DetailDuelEventFragment {
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.DetailPage(sportId, eventId, null))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            return host.childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().single()
        }

        /**
         * Taps [title] in the detail's tab row, as a user does, and gives the page the pager shows
         * then, once [done] holds for its texts (at most 20 s).
         */
        fun openTab(detail: DetailDuelEventFragment, title: String, done: (List<String>) -> Boolean): Pair<Fragment, List<String>> {
            val header = requireNotNull(detail.header)
            waitFor { header.tabs.tabCount > 1 }
            // The row restores its active tab a frame after it is built: a tap comes after that.
            repeat(5) { waitFor { true } }
            (0 until header.tabs.tabCount).map { header.tabs.getTabAt(it)!! }.single { it.text == title }.view.performClick()
            var page: Fragment? = null
            var texts = emptyList<String>()
            waitFor {
                val adapter = header.tabContent.adapter as TabFragmentAdapter
                page = detail.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(header.tabContent.currentItem))
                texts = page?.view?.let { runCatching { it.composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts() }.getOrNull() }.orEmpty()
                page != null && done(texts)
            }
            return requireNotNull(page) to texts
        }

        /** Runs the main looper (and the frames) until [done], for at most 20 s; once at least. */
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 20_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            } while (!done() && System.currentTimeMillis() < until)
        }
    }
}
