package analytics3

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's analytics logger sends its events through analytics3.AnalyticsTracker (with the
 * AppsFlyer tracker), as AnalyticsModule2 builds it. With debug mode on and the developer options'
 * analytics debug switch on, a tracked event shows its name in a toast.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @Test
    fun aTrackedEventIsToastedInAnalyticsDebugMode() {
        val application = RuntimeEnvironment.getApplication()
        // The first activity injected starts the app's start-up work, which registers the debug-mode receiver.
        Robolectric.buildActivity(SettingsActivity::class.java, Intent(application, SettingsActivity::class.java)).setup()
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        application.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com")
            .putExtra("INTENT_DEBUG_MODE_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        val options = Robolectric.buildActivity(DeveloperOptionsActivity::class.java,
            Intent(application, DeveloperOptionsActivity::class.java)).setup().get()
        assertFalse(options.isFinishing)
        options.requireViewById<SwitchCompat>(debugmode.R.id.debug_fa_switch).apply { if (!isChecked) performClick() }

        App.getInstance().analyticsLogger.trackUserProperty(AnalyticsEventType.APP_START)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Event: APP_START", ShadowToast.getTextOfLatestToast())
    }
}
