/*
 * Tests DefaultOddsFormatter. Its format method turns a decimal price string into the display for
 * a format code, and an upper-case code such as "EU" is still recognised. Its isHoverable method
 * decides which odds cells react to hovering.
 */
package app.di.resolvers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultOddsFormatterTest {

    private val formatter = DefaultOddsFormatter()

    @Test
    fun decimalKeepsTwoPlaces() {
        assertEquals("2.50", formatter.format("EU", "2.5"))
    }

    @Test
    fun fractionalIsReducedProfitOverStake() {
        // A price of 2.50 pays 1.50 profit per 1 staked, and 1.50/1 reduces to 3/2.
        assertEquals("3/2", formatter.format("uk", "2.50"))
    }

    @Test
    fun moneylineShowsUnderdogWinAndFavouriteStake() {
        // Above evens the moneyline is the profit on 100 staked: (2.50 − 1) × 100 = +150. Below
        // evens it is the stake needed to win 100: 100 / (1.50 − 1) = −200.
        assertEquals("+150", formatter.format("us", "2.50"))
        assertEquals("-200", formatter.format("us", "1.50"))
    }

    @Test
    fun priceOfOneOrLessHasNoFractionalOrMoneyline() {
        // A price of 1.00 leaves no profit, so there is no fraction or moneyline to show.
        assertEquals("-", formatter.format("uk", "1.00"))
    }

    @Test
    fun missingPriceAndUnknownFormatPassThrough() {
        assertEquals("-", formatter.format("eu", "-"))
        // An unknown code such as "hk" returns the input as given, not padded to two places.
        assertEquals("2.5", formatter.format("hk", "2.5"))
    }

    @Test
    fun onlyActiveCellsWithAPriceAreHoverable() {
        assertTrue(formatter.isHoverable(true, "1.50"))
        assertFalse(formatter.isHoverable(true, "-"))
        assertFalse(formatter.isHoverable(false, "1.50"))
    }
}
