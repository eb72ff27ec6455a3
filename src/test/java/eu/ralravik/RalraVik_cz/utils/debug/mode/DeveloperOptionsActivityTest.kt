package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.content.Intent
import android.widget.EditText
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 90: the developer options, opened from the settings while debug mode is on. */
@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsActivityTest {
    @Test
    fun opensFromTheSettingsInDebugMode() {
        val application = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(application, SettingsActivity::class.java)).setup().get()
        // Debug mode on, as the debug app's broadcast turns it on: the settings show the developer options row.
        settings.developerOptions.isEnabled = true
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
