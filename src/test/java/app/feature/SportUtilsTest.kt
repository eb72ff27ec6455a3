/*
 * Checks SportUtils.compareVersions, which compares the first three parts as numbers and returns
 * -10 when either version has fewer than three parts. It also checks a ParticipantType lookup by
 * id.
 */
package app.feature

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportUtilsTest {

    @Test
    fun versionsCompareByTheirFirstThreeNumbers() {
        // 10 beats 9 as a number, not as text, giving 1; when the first three parts match, the
        // fourth parts are ignored and the result is 0.
        assertEquals(1, SportUtils.compareVersions("5.10.0", "5.9.7"))
        assertEquals(-1, SportUtils.compareVersions("5.9.7", "5.10.0"))
        assertEquals(0, SportUtils.compareVersions("5.9.7.1", "5.9.7.2"))
    }

    @Test
    fun aVersionWithFewerThanThreePartsIsNotCompared() {
        assertEquals(-10, SportUtils.compareVersions("5.9", "5.9.7"))
    }

    @Test
    fun participantTypesAreFoundByTheirIds() {
        assertEquals(SportUtils.ParticipantType.GOALKEEPER, SportUtils.ParticipantType.fromId(12))
    }
}
