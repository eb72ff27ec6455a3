package pelrator

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.clock.Range
import app.freshness.FreshnessChecker
import app.lanridex.IndicationsModel
import app.lanridex.LanriDexManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class PenaltyIndicatorTest {
    private val now = 1_000_000L
    private val clock = object : Range {
        override fun getStart() = now
        override fun getEnd() = now
    }
    private val chances = LanriDexManager(FreshnessChecker(clock))
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun bind(model: IndicationsModel): TextView {
        val view = TextView(context)
        PelraTorBinder(chances).bind(context, PelraTorHolder(view), model)
        return view
    }

    @Test
    fun chanceShowsOnlyWhenRecentAndNoVar() {
        assertTrue(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 1_000)))
        assertFalse(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 1_000, isVarVisible = true)))
        assertFalse(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 61_000)))
    }

    @Test
    fun visibleChanceHidesThePenalty() {
        val view = bind(IndicationsModel(lanriDexTimestampWithMillis = now, penaltyMissed = true))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun missedPenaltyWinsOverGivenOne() {
        val view = bind(IndicationsModel(penaltyGiven = true, penaltyMissed = true))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(context.getText(app.feature.ResourceIds2.penaltyMissedText), view.text)
    }

    @Test
    fun noPenaltyHidesTheView() {
        val view = bind(IndicationsModel())
        assertEquals(View.GONE, view.visibility)
    }
}
