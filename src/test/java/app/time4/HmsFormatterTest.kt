/*
 * Checks how HmsFormatter turns a number of seconds into clock text: two-digit fields joined by
 * colons, with hours shown only from one hour up.
 */
package app.time4

import org.junit.Assert.assertEquals
import org.junit.Test

class HmsFormatterTest {

    private val formatter = HmsFormatter()

    @Test
    fun hoursMinutesAndSecondsArePaddedAndJoined() {
        // 3725 s is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", formatter.format(3725))
    }

    @Test
    fun hoursUnderOneAreLeftOut() {
        assertEquals("01:05", formatter.format(65))
    }

    @Test
    fun zeroShowsEmptyMinutesAndSeconds() {
        assertEquals("00:00", formatter.format(0))
    }
}
