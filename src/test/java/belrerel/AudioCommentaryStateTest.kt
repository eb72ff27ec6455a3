/*
 * Tests the two steps that decide audio commentary. AudioAvailabilityResolver maps URL presence,
 * event stage, start time and a clock to an AudioAvailability. DefaultAudioStateMapper combines
 * that result with the player's AudioState and a feature flag to give an AudioButtonState, or
 * null. Every case uses a start of 10 000 seconds and a fixed clock, so switch-on times follow
 * from plain arithmetic.
 */
package belrerel

import app.scoring.AudioAvailability
import app.scoring.AudioState
import app.sport.status.EventStageType
import app.time.Clock
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider
import audiobutton.AudioButtonState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioCommentaryStateTest {
    /**
     * Event start in seconds, on the same scale as the clock's currentTimeSeconds.
     */
    private val start = 10_000
    private val live = EventStageType.Live.id

    /**
     * Clock frozen at the given second. Millis are that second times 1000, so both readings agree.
     */
    private fun clockAt(seconds: Long) = object : Clock {
        override val timeZoneProvider: TimeZoneProvider = DefaultTimeZone
        override fun currentTimeMillis() = seconds * 1000
        override fun currentTimeSeconds() = seconds
    }

    private fun availability(hasUrl: Boolean, stage: Int, now: Long) =
        AudioAvailabilityResolver().resolveAvailability(hasUrl, stage, start, clockAt(now))

    /**
     * The stage is always live here; only the player state, time, URL presence and feature flag
     * vary.
     */
    private fun button(state: AudioState, now: Long, hasUrl: Boolean = true, enabled: Boolean = true) =
        DefaultAudioStateMapper(clockAt(now), AudioAvailabilityResolver(), enabled)
            .resolve(AudioStateMapper.Model(state, hasUrl, live, start))

    @Test
    fun commentaryNeedsAUrlAndAnUnfinishedEvent() {
        assertEquals(AudioAvailability.NOT_AVAILABLE, availability(false, live, 20_000))
        assertEquals(AudioAvailability.NOT_AVAILABLE, availability(true, EventStageType.Finished.id, 20_000))
    }

    @Test
    fun commentarySwitchesOnFiveMinutesBeforeTheStart() {
        // Five minutes is 300 s, and 10 000 minus 300 is 9 700. One second before that the
        // commentary is available but disabled; at 9 700 itself it is available.
        assertEquals(AudioAvailability.AVAILABLE_DISABLED, availability(true, live, 9_699))
        assertEquals(AudioAvailability.AVAILABLE, availability(true, live, 9_700))
    }

    @Test
    fun noButtonWhenTheFeatureIsOffOrCommentaryUnavailable() {
        assertNull(button(AudioState.READY, 20_000, enabled = false))
        assertNull(button(AudioState.READY, 20_000, hasUrl = false))
    }

    @Test
    fun playingCommentaryKeepsItsPauseButtonWhenNoLongerAvailable() {
        // Even with no URL, a playing state keeps the pause button, so losing availability does
        // not cut off running playback.
        assertEquals(AudioButtonState.Pause, button(AudioState.PLAYING, 20_000, hasUrl = false))
    }

    @Test
    fun beforeTheSwitchOnTheButtonAnnouncesTheCommentary() {
        // At 9 000 s the start is 1 000 s away, more than five minutes. The loading player state
        // therefore gives way to the PreAudio announcement.
        assertEquals(AudioButtonState.PreAudio, button(AudioState.LOADING, 9_000))
    }

    @Test
    fun afterTheSwitchOnTheButtonFollowsThePlayer() {
        assertEquals(AudioButtonState.Default, button(AudioState.READY, 20_000))
        assertEquals(AudioButtonState.Loading, button(AudioState.LOADING, 20_000))
        // ERROR maps back to Default, the same as READY.
        assertEquals(AudioButtonState.Default, button(AudioState.ERROR, 20_000))
    }
}
