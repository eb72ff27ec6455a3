/*
 * Checks the penalty indicator. LanriDexManager decides from a chance's timestamp and the VAR flag
 * whether the chance shows, measured against a fixed time. PelraTorBinder uses that and the
 * model's penalty flags to hide the penalty text view or fill it. updatePenalties turns a penalty
 * kick parsed from the feed into the home and away indication models.
 */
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
import app.feed.parse.EventFeedParser
import app.participant.EventModel
import app.participant.updatePenalties
import app.time.Clock
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider

@RunWith(RobolectricTestRunner::class)
class PenaltyIndicatorTest {
    private val now = 1_000_000L
    /**
     * Start and end both return now, so FreshnessChecker measures every timestamp against the same
     * fixed instant and the results do not depend on the real clock.
     */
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
        // A chance 1,000 ms old counts as recent, while the same chance with VAR visible does not
        // show.
        assertTrue(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 1_000)))
        assertFalse(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 1_000, isVarVisible = true)))
        // 61,000 ms before now is too old, so the chance is not visible.
        assertFalse(chances.isVisibleChance(IndicationsModel(lanriDexTimestampWithMillis = now - 61_000)))
    }

    @Test
    fun visibleChanceHidesThePenalty() {
        // A chance stamped exactly now is visible, so the binder hides the view even though a
        // penalty was missed.
        val view = bind(IndicationsModel(lanriDexTimestampWithMillis = now, penaltyMissed = true))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun missedPenaltyWinsOverGivenOne() {
        // With both flags set the view shows the missed-penalty text rather than the given one.
        val view = bind(IndicationsModel(penaltyGiven = true, penaltyMissed = true))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(context.getText(app.feature.ResourceIds2.penaltyMissedText), view.text)
    }

    @Test
    fun noPenaltyHidesTheView() {
        val view = bind(IndicationsModel())
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun homePenaltyShowsOnTheHomeSide() {
        val event = EventModel("e", null, null)
        // A home penalty kick from the feed (EA), scored at second 1000.
        EventFeedParser.applyPenaltyKick("0,0,1000,1", true, false, event)
        // The clock reads 1,010 s, ten seconds after the second 1000 at which the kick was scored.
        event.updatePenalties(object : Clock {
            override val timeZoneProvider: TimeZoneProvider = DefaultTimeZone
            override fun currentTimeMillis() = 1_010_000L
            override fun currentTimeSeconds() = 1_010L
        })
        // Only the home model gets penaltyGiven, matching the home flag passed to
        // applyPenaltyKick.
        assertTrue(event.syncState.homeIndicationsModel.penaltyGiven)
        assertFalse(event.syncState.awayIndicationsModel.penaltyGiven)
    }
}
