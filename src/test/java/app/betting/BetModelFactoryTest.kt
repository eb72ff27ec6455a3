/*
 * Checks how BetModelFactory turns a market Option into an odds value through mapOdds, and how
 * createBetModel falls back when it gets no market data. A helper builds options as anonymous
 * objects, so each test sets only the value, the active flag and the change direction.
 */
package app.betting

import app.betting.BetModelFactory.mapOdds
import app.error.ContentException
import app.model.Option
import app.odds2.Odds2ItemModel
import app.odds2.Odds2Value
import dtoenums.ChangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetModelFactoryTest {

    /**
     * Every option built here has the participant id p1, which the handicap check relies on. A
     * null change gives a null change type.
     */
    private fun option(value: String?, active: Boolean?, change: ChangeType?) = object : Option {
        override val value = value
        override val active = active
        override val eventParticipantId: String? = "p1"
        override val change = change?.let { c -> object : Option.OptionType { override val type = c } }
    }

    @Test
    fun shownOddsKeepTheirChangeDirection() {
        val odds = option("1.85", false, ChangeType.UP).mapOdds()
        assertEquals("1.85", odds.label)
        assertFalse(odds.disabled)
        assertEquals(Odds2Value.Direction.UP, odds.direction)
        // The handicap is filled from the option's eventParticipantId, here p1.
        assertEquals("p1", odds.handicap)
    }

    @Test
    fun oddsOfOneOrLessAreUnavailableWithoutDirection() {
        // Both tests pass active false, yet only this one is disabled. So a value of 1 disables
        // the odds, blanks the label and drops the DOWN change, while the active flag does not.
        val odds = option("1", false, ChangeType.DOWN).mapOdds()
        assertEquals("", odds.label)
        assertTrue(odds.disabled)
        assertEquals(Odds2Value.Direction.NONE, odds.direction)
    }

    @Test
    fun withoutMarketDataAPlaceholderIsBuiltFromTheBetType() {
        // With null market data, the bet type name alone picks the model kind. Here it is an
        // OverUnder that carries the 7 passed in and no entries.
        val model = BetModelFactory.createBetModel(null, "t", 7, "PREMIUM_OVER_UNDER")
        assertEquals(Odds2ItemModel.OverUnder(7, emptyList()), model)
    }

    @Test(expected = ContentException::class)
    fun unknownBetTypeWithoutMarketDataFails() {
        // A bet type name that matches no known kind throws ContentException instead of returning
        // a placeholder.
        BetModelFactory.createBetModel(null, "t", 7, "NO_SUCH_TYPE")
    }
}
