/*
 * Pins FeedUrlBuilder's URL formats using fixed URL parts and a clock frozen at one instant.
 * Before each test the default JVM time zone is switched to Europe/Prague, because the date feed
 * counts day offsets from the local date rather than the UTC one. The zone is restored afterwards
 * so the change does not reach other tests in the same JVM.
 */
package feedurl

import clock.TimePoint
import java.util.TimeZone as JavaTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedUrlBuilderTest {

    /**
     * The daily and date feeds go under projectUrlPart, and the results and updates feeds go under
     * sharedUrlPart. platformUrlPart appears in none of the expected URLs.
     */
    private val parts = object : BillingClient {
        override val platformUrlPart = "plat"
        override val projectUrlPart = "https://proj"
        override val sharedUrlPart = "https://shared"
    }

    // 2026-12-12 23:30 UTC is 2026-12-13 00:30 in Prague (UTC+1).
    private val builder = FeedUrlBuilder(parts) { TimePoint(Instant.parse("2026-12-12T23:30:00Z")) }
    private lateinit var savedZone: JavaTimeZone

    @Before
    fun setZone() {
        // Saved before switching, so restoreZone can put back whatever zone the runner had.
        savedZone = JavaTimeZone.getDefault()
        JavaTimeZone.setDefault(JavaTimeZone.getTimeZone("Europe/Prague"))
    }

    @After
    fun restoreZone() = JavaTimeZone.setDefault(savedZone)

    @Test
    fun dailyFeedPutsSportDayOffsetAndZoneHoursIntoProjectUrl() {
        // Sport 1 and offset -1 appear as given, followed by the zone's one-hour offset; the
        // remaining segments come from the builder.
        assertEquals("https://proj/x/feed/f_1_-1_1_cs_1_0", builder.dailyFeedUrl(1, -1))
    }

    @Test
    fun dateFeedCountsDaysFromTheLocalToday() {
        // Local today is the 13th, so the 12th is one day back although UTC is still on the 12th.
        assertEquals("https://proj/x/feed/fo_2_-1_1_cs_1_0", builder.dateFeedUrl(2, LocalDate(2026, 12, 12)))
        // A date three days later than the one above moves the offset from -1 to 2.
        assertEquals("https://proj/x/feed/fo_2_2_1_cs_1_0", builder.dateFeedUrl(2, LocalDate(2026, 12, 15)))
    }

    @Test
    fun resultsAndUpdatesFeedsUseTheSharedPart() {
        // Only the sport id varies in these feeds; there is no day offset or zone segment.
        assertEquals("https://shared/x/feed/r_3_1", builder.resultsFeedUrl(3))
        assertEquals("https://shared/x/feed/u_3_1", builder.updatesFeedUrl(3))
    }
}
