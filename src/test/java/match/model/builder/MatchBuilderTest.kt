/*
 * Checks the defaults that MatchBuilder and ResultBuilder fill in. A missing team becomes the
 * shared Result.empty() instance. A ResultBuilder without a type throws IllegalArgumentException.
 * With a type, missing innings become Match.empty(), while MatchPhase.UNKNOWN has no inning at
 * all.
 */
package match.model.builder

import app.format.Converter
import app.render.contracts.DataSource
import content.ContentModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchBuilderTest {

    @Test
    fun missingTeamsAreFilledWithTheEmptyScore() {
        val home = ItemFactoryImpl().create(10, 1, 2, 3, false)
        val match = MatchBuilder(TeamMatchFactory()).setHome(home).setAway(null).build()
        // assertSame checks identity: the home item is kept exactly as given, and the away side is
        // the single empty instance, not a fresh one.
        assertSame(home, match.getTeam(Side.HOME))
        assertSame(Result.empty(), match.getTeam(Side.AWAY))
        assertNull(match.side)
    }

    @Test
    fun resultNeedsATypeAndFillsMissingInnings() {
        assertThrows(IllegalArgumentException::class.java) { ResultBuilder(ResultFactory()).build() }

        // Both converters throw if called, so the test would fail if building used either format.
        val formats = object : ContentModel {
            override val current = Converter { error("unused") }
            override val standard = Converter { error("unused") }
        }
        val type = object : DataSource {
            override fun getPrimary() = formats
            override fun getFallback() = formats
        }
        val period = ResultBuilder(ResultFactory()).setType(type).build()
        assertSame(type, period.type)
        assertSame(Match.empty(), period.getInning(MatchPhase.FIRST))
        // UNKNOWN yields null rather than the empty inning.
        assertNull(period.getInning(MatchPhase.UNKNOWN))
    }
}
