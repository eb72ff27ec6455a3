/*
 * Checks UsageTracker's session timing, its usage bucket, the reset on a new app version and its
 * stored segment id. Time and the random draw are injected: now is advanced by hand between start
 * and stop, and the draw records its bound and returns 42. Trackers built with the same
 * preferences name share stored state.
 */
package app.survey

import org.robolectric.RuntimeEnvironment
import app.analytics4.JsonPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageTrackerTest {

    private var now = 0L
    private val draws = mutableListOf<Int>()

    private fun tracker(name: String = "usage") = UsageTracker(
        JsonPreferences(name, RuntimeEnvironment.getApplication()),
        { now },
        { bound -> draws += bound; 42 },
    )

    private fun UsageTracker.use(seconds: Long) {
        startSession()
        now += seconds * 1000
        stopSession()
    }

    @Test
    fun bucketIsTheLargestThresholdReached() {
        val tracker = tracker()
        tracker.use(59)
        assertEquals(0, tracker.getBucket())
        tracker.use(141) // 200 s in total
        // 200 seconds have passed 150 but no higher threshold, so the bucket is 150.
        assertEquals(150, tracker.getBucket())
        tracker.use(1000) // far above the last threshold
        assertEquals(600, tracker.getBucket())
    }

    @Test
    fun usageSurvivesARestartAndANewVersionResetsIt() {
        tracker("kept").apply { checkVersion("1.0"); use(300) }
        val restarted = tracker("kept")
        assertEquals(300, restarted.getBucket())
        restarted.checkVersion("1.0")
        assertEquals(300, restarted.getBucket())
        restarted.checkVersion("1.1")
        assertEquals(0, restarted.getBucket())
        // A new tracker on the same preferences reads 0 too, so the reset was stored.
        assertEquals(0, tracker("kept").getBucket())
    }

    @Test
    fun segmentIdIsDrawnOnceBelow100AndStored() {
        assertEquals(42, tracker("seg").getSegmentId())
        assertEquals(42, tracker("seg").getSegmentId())
        assertEquals(listOf(100), draws)
    }
}
