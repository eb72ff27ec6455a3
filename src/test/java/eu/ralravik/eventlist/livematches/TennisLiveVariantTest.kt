/*
 * With the debug tennis variant enabled, the test navigates to MainScreenLive(2) and expects the
 * main screen's nav host to hold a LiveMatchesFragment. That fragment's Compose tree must come to
 * show the served tournament and all four player names. The activity is built first, and the flag
 * is set before navigation so the routing sees it.
 */
package eu.ralravik.eventlist.livematches

import androidx.navigation.fragment.NavHostFragment
import app.debug.mode.DebugModeSettingsHolder
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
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
import testing.texts

/**
 * With the debug tennis variant on, tennis's live matches open the list's own live page
 * (NavigationRouter's openNewLiveMatches), which shows the live events of the served tennis day feed.
 */
@RunWith(RobolectricTestRunner::class)
class TennisLiveVariantTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun tennisVariantOpensTheNewLivePage() {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // This flag is set after the activity exists but before navigate, which is the call that
        // reads it.
        DebugModeSettingsHolder.getSettings(app).isTennisVariantEnabled = true

        // Sport id 2 is the one the class comment calls tennis.
        app.navigator.navigate(NavigationPage.MainScreenLive(2))
        ShadowLooper.idleMainLooper()

        // single() fails if the host holds no live page or more than one.
        val live = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LiveMatchesFragment>().single()
        var texts = emptyList<String>()
        // The loop polls for up to 100 rounds of about 100 ms. It stops once the last expected
        // name appears, since the feed loads asynchronously.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            texts = live.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
            if ("Dunmore S." in texts) break
        }
        // The message shows every text found, so a timeout shows what did load.
        assertTrue(texts.toString(), texts.containsAll(listOf("World Open Singles", "Alder K.", "Brant M.", "Corvin L.", "Dunmore S.")))
    }
}
