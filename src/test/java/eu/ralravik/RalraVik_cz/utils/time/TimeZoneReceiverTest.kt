/*
 * Switches the JVM default time zone, sends the time-zone-changed broadcast and idles the main
 * looper so the manifest receiver runs. It then checks that DefaultTimeZone reports the new zone.
 * The `finally` block restores the old default and refreshes DefaultTimeZone so later tests see
 * the original zone.
 */
package eu.ralravik.RalraVik_cz.utils.time

import android.content.Intent
import app.time.DefaultTimeZone
import eu.ralravik.RalraVik_cz.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

/** The system's time-zone broadcast reaches the manifest's TimeZoneReceiver, and the app's times follow the new zone. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneReceiverTest {
    @Test
    fun timeZoneChangeBroadcastMovesTheAppToTheNewZone() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val before = TimeZone.getDefault()
        // This reads the zone once while the old default is in place, so anything DefaultTimeZone
        // keeps comes from before the change.
        DefaultTimeZone.getTimeZone()
        // The target always differs from the current zone: Tokyo, or Denver when the current zone
        // is already Tokyo.
        val other = if (before.id == "Asia/Tokyo") "America/Denver" else "Asia/Tokyo"
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(other))
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            // Broadcasts are delivered on the main looper, and this idle is what runs the
            // receiver.
            ShadowLooper.idleMainLooper()
            assertEquals(other, DefaultTimeZone.getTimeZone().id)
        } finally {
            TimeZone.setDefault(before)
            DefaultTimeZone.refresh()
        }
    }
}
