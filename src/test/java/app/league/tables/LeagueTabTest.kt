/*
 * Checks that LeagueTab.fromApiName matches on the API key, TABLE_SIGN, and not on the enum
 * constant's name, for a tab whose two differ.
 */
package app.league.tables

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeagueTabTest {

    @Test
    fun apiNameFindsTabWhoseKeyDiffersFromItsName() {
        assertEquals(LeagueTab.TABLES_SIGNS, LeagueTab.fromApiName("TABLE_SIGN"))
        assertNull(LeagueTab.fromApiName("TABLES_SIGNS"))
    }
}
