package eu.ralravik.RalraVik_cz

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Start-up: App (the manifest's Application) starts, the launcher shows, then hands over to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun launcherStartsTheEventList() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
