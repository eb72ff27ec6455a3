/*
 * Checks MyTeamsTodayFilter.matches with a clock fixed at now in UTC. A live event matches on any
 * day. An event that is not live matches only if it starts on the same day as now. Start times are
 * given in seconds, and every case passes 0 as the third argument.
 */
package app.myteams

import app.sport.status.EventStageType
import app.time.Clock
import app.time.TimeZoneProvider
import app.time4.DayOffsetCalculator
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTeamsTodayFilterTest {

    // 2026-12-11 12:00:00 UTC
    private val now = 1_796_990_400

    /**
     * Millis and seconds both come from the same now, so the filter sees a single instant
     * whichever getter it uses.
     */
    private val clock = object : Clock {
        override val timeZoneProvider = object : TimeZoneProvider {
            override fun getTimeZone(): TimeZone = TimeZone.UTC
        }
        override fun currentTimeMillis(): Long = now * 1000L
        override fun currentTimeSeconds(): Long = now.toLong()
    }

    private val filter = MyTeamsTodayFilter(clock, DayOffsetCalculator)
    private val notLive = EventStageType.Scheduled.id

    @Test
    fun liveEventMatchesOnAnotherDay() {
        // Three days ahead still matches, because a live stage is accepted whatever the date.
        assertTrue(filter.matches(EventStageType.Live.id, now + 3 * 86_400, 0))
    }

    @Test
    fun eventLaterTodayMatches() {
        // Trace: 12:00 plus one hour is 13:00 on the same UTC day.
        assertTrue(filter.matches(notLive, now + 3_600, 0))
    }

    @Test
    fun eventTomorrowDoesNotMatch() {
        // Trace: 12:00 plus 86,400 seconds falls on the next UTC day.
        assertFalse(filter.matches(notLive, now + 86_400, 0))
    }
}
