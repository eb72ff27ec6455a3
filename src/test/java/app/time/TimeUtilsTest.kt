package app.time

import app.time4.TimeZoneDayMath
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    private val plusTwo = object : TimeZoneProvider {
        override fun getTimeZone(): TimeZone = TimeZone.of("UTC+02:00")
    }

    @Test
    fun formatsInTheGivenZone() {
        // 2024-03-05 22:30 UTC is 2024-03-06 00:30 at UTC+2.
        val seconds = 1_709_677_800
        assertEquals("06.03.2024", DateFormatter2.DateFormat2.instance.formatSecondsInZone(seconds, plusTwo))
        assertEquals("06.03. 00:30", DateFormatter2.DateTimeShortFormat.instance.formatSecondsInZone(seconds, plusTwo))
    }

    @Test
    fun dayStartFollowsTheZone() {
        // 23:00 UTC on day 1 is already day 2 at UTC+2, whose midnight is 22:00 UTC of day 1.
        val seconds = 86_400 + 23 * 3600
        assertEquals(2 * 86_400, TimeZoneDayMath.startOfDayInZone(plusTwo, seconds))
        assertEquals((86_400 + 22 * 3600) * 1000L, TimeZoneDayMath.toUtcMillis(plusTwo, seconds * 1000L))
    }

    @Test
    fun daysBetweenCountsUtcDayBoundaries() {
        assertEquals(1, TimeUtils.daysBetween(86_399, 86_400))
        assertEquals(0, TimeUtils.daysBetween(0, 86_399))
        // Forty days span a month: every day counts, not only the days past the month.
        assertEquals(40, TimeUtils.daysBetweenDates(0, 40 * 86_400))
    }
}
