/*
 * Checks that navigating to NotificationsBySportSettingsPage(1) from the settings screen starts an
 * activity with sportId 1. The test then builds that activity from the recorded intent and
 * confirms it reaches RESUMED and can supply its NotificationsSettingsTypesViewModel. The screen's
 * class is read from the intent, so the test does not name the concrete activity type.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import notifications.settings2.NotificationsSettingsTypesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** One sport's notification settings, opened through the app's navigator (NotificationsBySportSettingsPage). */
@RunWith(RobolectricTestRunner::class)
class SportNotificationsBySportTest {
    @Test
    fun navigatorOpensTheSportsNotificationSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The navigation goes through the settings activity's own navigator, so the intent is
        // recorded on that activity.
        settings.navigator.navigate(NavigationPage.NotificationsBySportSettingsPage(1))
        // Navigation work posted to the main looper runs here, before the recorded intent is read.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(settings).nextStartedActivity
        // The default of 0 means a missing extra fails the comparison instead of passing.
        assertEquals(1, next.getIntExtra("sportId", 0))

        // The cast is unchecked. A class that is not an Activity would fail only when Robolectric
        // builds it.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        // setup() drives create, start and resume, so any state below RESUMED means the screen
        // stopped itself during start-up.
        assertEquals(Lifecycle.State.RESUMED, (screen as LifecycleOwner).lifecycle.currentState)
        // Its settings view model comes from the app component's Hilt map.
        assertNotNull(ViewModelProvider(screen as ViewModelStoreOwner)[NotificationsSettingsTypesViewModel::class.java])
    }
}
