/*
 * Checks that OddsFeedParser groups feed values into markets keyed by AA and outcomes keyed by
 * ODA, with one OddsEntry for each column inside an outcome.
 */
package app.token

import app.odds2.Odds2Value.Direction
import odds.OddsEntry
import odds.OddsOutcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OddsFeedParserTest {

    private fun v(property: String, value: String) = FeedElement.Value(property, value)

    @Test
    fun rowsBecomeMarketsOfOutcomesWithOneEntryPerColumn() {
        // In the first row each ODC starts an entry: ODC 1 becomes true and ODC 0 false. ODB gives
        // the price. ODD u gives Direction.UP, while an entry without ODD gets NONE.
        val elements = sequenceOf(
            v("AA", "m1"), v("ODA", "1"),
            v("ODC", "1"), v("ODB", "1.5"), v("ODD", "u"),
            v("ODC", "0"), v("ODB", "2.25"),
            FeedElement.Anchor(AnchorType.END_ROW),
            // A row without an AA address is dropped at its end.
            v("ODA", "2"), v("ODC", "1"), v("ODB", "3.0"),
            FeedElement.Anchor(AnchorType.END_ROW),
        )

        val odds = OddsFeedParser().parseOdds(elements)

        // Only m1 is present, so the second row, which has no AA, produced no market.
        assertEquals(setOf("m1"), odds.markets.keys)
        assertEquals(
            mapOf("1" to OddsOutcome("1", listOf(OddsEntry(true, Direction.UP, 1.5), OddsEntry(false, Direction.NONE, 2.25)))),
            odds.markets.getValue("m1").outcomes,
        )
    }
}
