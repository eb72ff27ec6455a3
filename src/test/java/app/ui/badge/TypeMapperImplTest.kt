package app.ui.badge

import app.odds3.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The odds market an event list offers for a sport comes from the template code in the odds config
 * (ConfigResultResolver): fixed codes name a market, 101 defers to the sport's own base market.
 */
@RunWith(RobolectricTestRunner::class)
class TypeMapperImplTest {

    private val mapper = TypeMapperImpl(SortOrder.BT_TWP_RACE)

    @Test
    fun fixedCodesNameTheirMarket() {
        assertEquals(SortOrder.BT_1x2, mapper.map(1))
        assertEquals(SortOrder.BT_12, mapper.map(3))
        assertEquals(SortOrder.BT_TW, mapper.map(14))
        assertEquals(SortOrder.BT_WEW, mapper.map(16))
    }

    @Test
    fun code101GivesTheSportsBaseMarket() {
        assertEquals(SortOrder.BT_TWP_RACE, mapper.map(101))
    }

    @Test
    fun unknownOrUnparsedCodeGivesNoMarket() {
        assertEquals(SortOrder.UNKNOWN, mapper.map(0))
    }
}
