/*
 * Checks that OddsSelection.setType turns a type code into an OddsType: 101 gives TWP, and an
 * unrecognised code such as 7 falls back to UNKNOWN instead of throwing.
 */
package app.participant

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OddsSelectionTest {

    @Test
    fun typeCodeSelectsOddsType() {
        val selection = OddsSelection()
        selection.setType(101)
        assertEquals(OddsSelection.OddsType.TWP, selection.type)
    }

    @Test
    fun unknownTypeCodeGivesUnknown() {
        val selection = OddsSelection()
        selection.setType(7)
        assertEquals(OddsSelection.OddsType.UNKNOWN, selection.type)
    }
}
