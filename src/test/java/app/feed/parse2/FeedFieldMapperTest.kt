/*
 * Feeds FeedFieldMapper a sequence of feed values and checks that IA lands as the home side's MMA
 * final result and IB as the away side's.
 */
package app.feed.parse2

import app.token.FeedElement
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.PartType

@RunWith(RobolectricTestRunner::class)
class FeedFieldMapperTest {

    @Test
    fun mmaFinalResultsGoToTheirOwnSides() {
        // Only the IA and IB values are checked; the other values come before them in the same
        // stream.
        val feed = sequenceOf(
            FeedElement.Value("DC", "1765800000"),
            FeedElement.Value("DA", "3"),
            FeedElement.Value("DB", "3"),
            FeedElement.Value("DZ", "3"),
            FeedElement.Value("IA", "W"),
            FeedElement.Value("IB", "L"),
        )

        val results = FeedFieldMapper().map(feed).results

        // A missing side or part would read as null here, so getting "W" and "L" shows that both
        // sides were filled.
        assertEquals(listOf("W", "L"), listOf(TeamSide.HOME, TeamSide.AWAY).map { results[it]?.get(PartType.MMA_FINAL_RESULT) })
    }
}
