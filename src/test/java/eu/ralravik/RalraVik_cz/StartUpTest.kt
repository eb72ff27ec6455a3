package eu.ralravik.RalraVik_cz

import android.view.View
import android.widget.TextView
import app.config5.WebConfigModel
import app.feature.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.returningUser
import testing.texts

/**
 * Start-up: App (the manifest's Application) starts the launcher, which hands over to the
 * main screen while the project config (pc_android_<version>) and the sports (mc2_<offset>) load.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @get:Rule val server = StandInServer("start")

    @Test
    fun launcherOpensTheMainScreenWhichTakesTheProjectConfig() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        returningUser()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(EventListActivity::class.java, next).setup().get()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (WebConfigModel.loaded) break
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
        // The config loaded, and the main screen shows no network error.
        assertTrue(WebConfigModel.loaded)
        assertNull(findView(main.window.decorView) { it.isShown && it is TextView && it.text == main.getString(R.string.network_error) })
        // The config's news switch is on (its unknown setting is left out): the main screen the
        // user comes back to has the news tab.
        val again = Robolectric.buildActivity(EventListActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = again.findViewById<View>(ViewIds.navigationBar).composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
        assertEquals(listOf("Matches", "Live", "News", "Standings", "Favourites"), tabs)
    }
}
