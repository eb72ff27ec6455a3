/*
 * Tests three builders. Golf.Builder classifies hole info. GolfRound.GolfRoundBuilder must keep a
 * hole that is still open. SetScores fills GAMES_IN_LAST_SET from the highest filled part unless
 * that value was given explicitly.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import golf.HoleInfoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.PartType

@RunWith(RobolectricTestRunner::class)
class GolfAndSetScoresTest {

    private fun holeInfoType(info: String?): HoleInfoType? =
        Golf.Builder().apply { info?.let { setHoleInfo(it) } }.build().holeInfoType

    @Test
    fun holeInfoIsATeeTimeAFinishOrAHoleCount() {
        // "1030" reads as a start time, "F" as finished and "12" as a hole count; with no info
        // set, the type is null.
        assertEquals(HoleInfoType.START_TIME, holeInfoType("1030"))
        assertEquals(HoleInfoType.FINISHED, holeInfoType("F"))
        assertEquals(HoleInfoType.HOLE_COUNT, holeInfoType("12"))
        assertNull(holeInfoType(null))
    }

    @Test
    fun buildingARoundKeepsTheHoleStillOpen() {
        val builder = GolfRound.GolfRoundBuilder()
        builder.getOrCreateHole().setHoleNumber("1")
        builder.flushHole()
        builder.getOrCreateHole().setHoleNumber("2")
        // build includes hole 2 even though it was never flushed.
        assertEquals(listOf("1", "2"), builder.build().holes.map { it.holeNumber })
    }

    @Test
    fun lastSetGamesComeFromTheHighestFilledPart() {
        val scores = SetScores()
            .putScore(TeamSide.HOME, PartType.PART_1, "6")
            .putScore(TeamSide.HOME, PartType.PART_2, "4")
            .putScore(TeamSide.HOME, PartType.PART_3, "")
            .getScores()
        // PART_3 is empty and is skipped, so PART_2's 4 becomes the last-set games rather than
        // PART_1's 6.
        assertEquals("4", scores.getValue(TeamSide.HOME)[PartType.GAMES_IN_LAST_SET])
    }

    @Test
    fun givenLastSetGamesAreKept() {
        val scores = SetScores()
            .putScore(TeamSide.AWAY, PartType.PART_2, "7")
            .putScore(TeamSide.AWAY, PartType.GAMES_IN_LAST_SET, "5")
            .getScores()
        // The explicit last-set value of 5 wins over PART_2's 7.
        assertEquals("5", scores.getValue(TeamSide.AWAY)[PartType.GAMES_IN_LAST_SET])
    }
}
