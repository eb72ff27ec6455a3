/*
 * Tests OddsVisibilityFilter.isExpandedAt, which combines a flag with an event stage id through a
 * BooleanCombiner. A finished stage stays collapsed even when the combiner passes the true flag
 * through. For a live stage, the combiner's answer decides.
 */
package app.duel.broadcast

import app.betting2.BooleanCombiner
import app.sport.status.EventStageType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OddsVisibilityFilterTest {

    /**
     * Returns its first input unchanged and ignores the second.
     */
    private val keepFirst = BooleanCombiner { first, _ -> first }

    @Test
    fun aLiveEventIsExpandedWhenTheValidatorAllowsIt() {
        assertTrue(OddsVisibilityFilter(keepFirst).isExpandedAt(true, EventStageType.Live.id))
    }

    @Test
    fun aFinishedEventIsNeverExpanded() {
        assertFalse(OddsVisibilityFilter(keepFirst).isExpandedAt(true, EventStageType.Finished.id))
    }

    @Test
    fun aRestrictingValidatorKeepsTheEntryCollapsed() {
        // Always answers false, whatever it is given.
        val restricted = BooleanCombiner { _, _ -> false }
        assertFalse(OddsVisibilityFilter(restricted).isExpandedAt(true, EventStageType.Live.id))
    }
}
