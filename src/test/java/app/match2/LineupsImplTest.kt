/*
 * Checks that the table factory's create keeps both lists as they are; assertSame compares
 * identity, so a copied list would fail.
 */
package app.match2

import factory.ModelFactory
import org.junit.Assert.assertSame
import org.junit.Test

class LineupsImplTest {

    @Test
    fun eachSideGetsItsOwnPlayers() {
        val home = listOf("home")
        val away = listOf("away")
        val lineups = ModelFactory().tableFactory().create(home, away)
        assertSame(home, lineups.homePlayers)
        assertSame(away, lineups.awayPlayers)
    }
}
