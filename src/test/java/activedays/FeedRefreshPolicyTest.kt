/*
 * Pins the clock to one local noon and shares it between FeedKeyMapper and FeedRefreshPolicy, so
 * both agree on today. It checks the day offsets of keys, that a feed with no update time is
 * expired, and that an old feed from the day before needs an update only under the Live key.
 */
package activedays

import app.sport.model.EventListModel
import clock.TimePoint
import clock.TimeSource
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedRefreshPolicyTest {

    private val now = LocalDateTime(2026, 12, 13, 12, 0)
    /**
     * The local time is converted through the system default zone, so today stays the same
     * whatever zone the test JVM runs in.
     */
    private val clock = TimeSource { TimePoint(now.toInstant(TimeZone.currentSystemDefault())) }
    private val keys = FeedKeyMapper(clock)
    private val policy = FeedRefreshPolicy(keys, clock)
    private val today = now.date

    private fun feed(created: LocalDateTime, updated: LocalDateTime?) =
        EventListModel(emptyMap(), emptyMap(), created, updated)

    @Test
    fun dayOffsetsCountFromTodayAndLiveIsToday() {
        // The day before today gives -1 and two days ahead gives 2; a Live key counts as today, 0,
        // and toDaySport turns Live(7) into a DaySport key for today with the same 7.
        assertEquals(-1, keys.dayDifference(FeedKeyMapper.FeedKey.DaySport(LocalDate(2026, 12, 12), 1)))
        assertEquals(2, keys.dayDifference(FeedKeyMapper.FeedKey.LeagueDay(LocalDate(2026, 12, 15), 1, "lg")))
        assertEquals(0, keys.dayDifference(FeedKeyMapper.FeedKey.Live(1)))
        assertEquals(FeedKeyMapper.FeedKey.DaySport(today, 7), keys.toDaySport(FeedKeyMapper.FeedKey.Live(7)))
    }

    @Test
    fun aFeedNeverMergedIsExpired() {
        // The second field of the feed, its update time, is null here, which alone makes the feed
        // count as expired.
        assertTrue(policy.isExpired(feed(now, null)))
    }

    @Test
    fun liveFeedFromYesterdayNeedsUpdateButAnOldDayDoesNot() {
        val yesterdaysFeed = feed(LocalDateTime(2026, 12, 12, 23, 59), null)
        assertTrue(policy.needsUpdate(yesterdaysFeed, FeedKeyMapper.FeedKey.Live(1)))
        // The same feed under a DaySport key for three days before today needs no update.
        assertFalse(policy.needsUpdate(yesterdaysFeed, FeedKeyMapper.FeedKey.DaySport(LocalDate(2026, 12, 10), 1)))
    }
}
