package notifications.settings2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSportNotificationsBySportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PlayServicesPresent
import testing.StandInServer
import testing.findView
import testing.waitUntil

/**
 * The settings screen's notification rows (NotificationsSettingsBinder), on a device with Play services:
 * the notifications row opens the notification settings, whose rows are the served sports (mc2_0), a sport's row
 * opening that sport's notification settings; the text-to-speech row opens the text-to-speech settings, whose
 * speech type dropdown and voice test show under the switch row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class])
class SettingsNotificationRowsTest {
    @get:Rule val server = StandInServer("settingsrows")

    private fun settings(): SettingsActivity {
        // The app has run here before: its analytics and installation ids are stored (Firebase, which would give
        // them, is not configured here).
        RuntimeEnvironment.getApplication().getSharedPreferences("crashlytics_storage", Context.MODE_PRIVATE).edit()
            .putString("crashlytics_identifier_key", "analytics-1").putString("installation_identifier_key", "installation-1").commit()
        return Robolectric.buildActivity(SettingsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)).setup().get()
    }

    private fun View.text(text: String) = findView(this) { it is TextView && it.text.toString() == text }

    @Test
    fun aSportRowOfTheNotificationSettingsOpensThatSportsPage() {
        val settings = settings()
        settings.window.decorView.text("Notifications")!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SettingsSportNotificationsActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(SettingsSportNotificationsActivity::class.java, intent).setup().get()
        waitUntil("the served sports") { page.window.decorView.text("Soccer") != null }
        findView(page.window.decorView) { it.hasOnClickListeners() && it.text("Soccer") != null }!!.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(SettingsSportNotificationsBySportActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("sportId", 0))
    }

    @Test
    fun theTextToSpeechRowOpensItsSettings() {
        val settings = settings()
        settings.window.decorView.text("Text to speech")!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SettingsTextToSpeechActivity::class.java.name, intent.component?.className)
        val tts = Robolectric.buildActivity(SettingsTextToSpeechActivity::class.java, intent).setup().get()
        // Under the switch row the screen shows its speech type dropdown and voice test.
        assertTrue(tts.requireViewById<View>(R.id.tts_settings_voice_test).getGlobalVisibleRect(Rect()))
    }
}
