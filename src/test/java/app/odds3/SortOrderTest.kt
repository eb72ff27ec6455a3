package app.odds3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortOrderTest {

    @Test
    fun outcomeIndexFollowsTheMarketsOutcomeOrder() {
        assertEquals(2, SortOrder.BT_1x2.indexOf(Outcome.O_2))
        assertEquals(1, SortOrder.BT_12.indexOf(Outcome.O_2))
    }

    @Test
    fun outcomeOutsideTheMarketHasNoIndex() {
        assertEquals(-1, SortOrder.BT_12.indexOf(Outcome.O_X))
        assertEquals(-1, SortOrder.UNKNOWN.indexOf(Outcome.WINNER))
    }
}
