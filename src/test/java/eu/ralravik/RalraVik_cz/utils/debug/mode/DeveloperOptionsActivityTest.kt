package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.EditText
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The developer options, opened from the settings while debug mode is on. */
@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsActivityTest {
    @Test
    fun opensFromTheSettingsInDebugMode() {
        val application = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(application, SettingsActivity::class.java)).setup().get()
        // Debug mode on through the debug app's broadcast, taken by the receiver the app's start-up registers:
        // the settings show the developer options row.
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        application.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com")
            .putExtra("INTENT_DEBUG_MODE_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.developerOptions.isEnabled)
        settings.updateDeveloperButtons(settings.binding)
        settings.binding!!.firstText.performClick()
        val intent = shadowOf(settings).nextStartedActivity

        val options = Robolectric.buildActivity(DeveloperOptionsActivity::class.java, intent).setup().get()
        // It stays open in debug mode, with no server override stored: production host and domain.
        assertFalse(options.isFinishing)
        assertEquals("(prod)", options.requireViewById<EditText>(app.prefs.R.id.input_host).text.toString())
        assertEquals(".data.example", options.requireViewById<EditText>(app.prefs.R.id.input_domain).text.toString())
    }
}
