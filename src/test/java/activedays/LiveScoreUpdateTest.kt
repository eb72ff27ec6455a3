package activedays

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.eventlist.allmatches.AllMatchesFragment
import java.util.concurrent.TimeUnit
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
import testing.texts

/**
 * The day list follows the sport's update feed. Its first try finds none (a 404, tried again after the update
 * interval); the next one, served by then, changes the live event's score, and the all-matches page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveScoreUpdateTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun updateFeedChangesTheLiveScore() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().single()
        fun score(): List<String> {
            val texts = page.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
            return texts.indexOf("Northfield").takeIf { it >= 0 }?.let { texts.subList(it, it + 5) }.orEmpty()
        }
        // Each wait step lets the main looper run, its clock moved on by [seconds].
        fun waitFor(expected: List<String>, seconds: Long) {
            for (i in 0 until 100) if (score() != expected) { ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS); Thread.sleep(100) }
            assertEquals(expected, score())
        }
        waitFor(listOf("Northfield", "Eastbury", "", "1", "0"), 0)

        server.put("x/feed/u_1_1", "AA÷ev1¬AG÷2¬~")
        waitFor(listOf("Northfield", "Eastbury", "", "2", "0"), 1)
    }
}
