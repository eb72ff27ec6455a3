/*
 * Checks that getResultSign reports which side leads, judged from the home and away points.
 */
package app.components

import app.odds2.Odds2ItemModel
import app.odds2.Odds2Value
import org.junit.Assert.assertEquals
import org.junit.Test

class CorrectScoreHolderTest {

    /**
     * The entry label only repeats the points. The sign is expected to follow pointsHome and
     * pointsAway.
     */
    private fun holder(home: Int, away: Int) = CorrectScoreHolder(
        bookmakerId = 16,
        correctScoreItem = Odds2ItemModel.CorrectScore.Entry("$home:$away", Odds2Value.empty()),
        pointsHome = home,
        pointsAway = away,
    )

    @Test
    fun resultSignIsTheSideThatLeads() {
        // 3:1 gives 1 for home, 0:2 gives -1 for away, and 1:1 gives 0 for a draw.
        assertEquals(listOf(1, -1, 0), listOf(holder(3, 1), holder(0, 2), holder(1, 1)).map { it.getResultSign() })
    }
}
