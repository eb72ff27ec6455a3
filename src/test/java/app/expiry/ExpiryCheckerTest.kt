/*
 * Tests ExpiryChecker over ClockSync. isSelected reports a stored day start that is no longer
 * today's start. canSelect allows a refresh only after the key time is two minutes old. −1 gives
 * false from both.
 */
package app.expiry

import app.time.ClockSync
import app.time4.TimeZoneDayMath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpiryCheckerTest {

    private val checker = ExpiryChecker(ClockSync)

    @Test
    fun aDayExpiresOnceItsStartIsNoLongerTodaysStart() {
        val today = TimeZoneDayMath.startOfDayMillis(ClockSync)

        assertFalse(checker.isSelected(-1L))
        assertFalse(checker.isSelected(today))
        // 86 400 000 ms is one day, so this is yesterday's start, which counts as expired.
        assertTrue(checker.isSelected(today - 86_400_000L))
    }

    @Test
    fun refreshIsAllowedOnlyTwoMinutesAfterTheKey() {
        val now = ClockSync.currentTimeMillis()

        assertFalse(checker.canSelect(-1L))
        assertFalse(checker.canSelect(now - 60_000L))
        // 180 000 ms, three minutes, is past the two-minute limit. 60 000 ms, one minute, is not.
        assertTrue(checker.canSelect(now - 180_000L))
    }
}
