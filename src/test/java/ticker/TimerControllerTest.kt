/*
 * Checks that TimerController.switchSession stores the translations in the SessionHolder and
 * passes the clock offset and then the zone offset to the ClockAdjuster. RecordingAdjuster
 * overrides both setters to log each call in order, so the assertion checks both the values and
 * their sequence.
 */
package ticker

import app.clock.ClockAdjuster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translations.PhpTranslations

@RunWith(RobolectricTestRunner::class)
class TimerControllerTest {

    private class RecordingAdjuster : ClockAdjuster(null, null) {
        val calls = mutableListOf<String>()
        override fun setManualMillis(millis: Long) { calls += "manual=$millis" }
        override fun setOffset(millis: Long) { calls += "offset=$millis" }
    }

    @Test
    fun switchSessionSetsSessionThenClockOffsetThenZoneOffset() {
        val holder = SessionHolder()
        val adjuster = RecordingAdjuster()
        val translations = object : PhpTranslations { override fun translate(key: String) = key }

        // App passes 0 as the clock offset and the time zone's offset in millis
        TimerController(holder, adjuster).switchSession(translations, 0L, 3_600_000L)

        assertSame(translations, holder.session)
        // The offset of 0 comes first, then the zone's 3,600,000 ms (one hour) as the manual
        // value.
        assertEquals(listOf("offset=0", "manual=3600000"), adjuster.calls)
    }
}
