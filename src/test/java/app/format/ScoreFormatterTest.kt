/*
 * Checks three score Converters on Results from ItemFactoryImpl. The first two numbers show as
 * "runs/wickets" text, and the third and fourth go through CountFormatter as the secondary text.
 * The simple, full and combined formatters differ on empty, all-out and flagged scores.
 */
package app.format

import match.model.builder.ItemFactoryImpl
import match.model.builder.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScoreFormatterTest {

    private val scores = ItemFactoryImpl()
    /**
     * Formats the two counts as "(o.b)", so 20 and 4 give "(20.4)".
     */
    private val overs = CountFormatter { o, b -> "($o.$b)" }

    /**
     * Only runsAndWickets is compared unless a test reads the whole converted score.
     */
    private fun text(formatter: Converter, result: Result) = formatter.convert(result).runsAndWickets

    @Test
    fun simpleScoreCases() {
        val simple = SimpleScoreFormatter()
        assertEquals("", text(simple, Result.empty()))
        // A 0 second number gives "0" with no "/0"; 10 gives the first number alone, even with the
        // flag; 6 with the flag set appends "d".
        assertEquals("0", text(simple, scores.create(0, 0, 1, 2, false)))
        assertEquals("180", text(simple, scores.create(180, 10, 40, 0, true)))
        assertEquals("250/6d", text(simple, scores.create(250, 6, 80, 0, true)))
        assertEquals("120/3", text(simple, scores.create(120, 3, 20, 4, false)))
    }

    @Test
    fun fullScoreShowsOversAndBlanksAnEmptyScore() {
        val full = FullScoreFormatter(overs)
        val score = full.convert(scores.create(120, 3, 20, 4, false))
        assertEquals("120/3", score.runsAndWickets)
        assertEquals("(20.4)", score.secondary)
        // An all-zero result gives empty text here, while the simple formatter shows "0" for a
        // 0-run result whose third and fourth numbers are not zero.
        assertEquals("", text(full, scores.create(0, 0, 0, 0, false)))
    }

    @Test
    fun combinedScoreDropsWicketsWhenAllOut() {
        val combined = CombinedScoreFormatter(FullScoreFormatter(overs), overs)
        // With 10 as the second number only the runs show; with 3 the "/3" stays.
        assertEquals("180", text(combined, scores.create(180, 10, 40, 2, false)))
        assertEquals("120/3", text(combined, scores.create(120, 3, 20, 4, false)))
    }
}
