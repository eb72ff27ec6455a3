/*
 * Checks EventStatus lookups by code and id, the run of after-stage codes, which stages put a
 * number into their name, and that sport ids are unique.
 */
package app.sport.status

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventStatusTest {

    @Test
    fun codesFindTheirStageAndUnknownCodesNone() {
        assertSame(EventStatus.AfterPen, EventStatus.fromCode(EventStatus.AfterPen.code))
        // No stage has the id -1, so the lookup gives null.
        assertNull(EventStatus.fromId(-1))
    }

    @Test
    fun afterStageCodesRunWithoutGaps() {
        // The per-sport configs name every code from AfterStage1 to AfterStage30 in one loop.
        val stages = (EventStatus.AfterStage1.code..EventStatus.AfterStage30.code).map { EventStatus.fromCode(it) }
        // distinct guards against two codes in the range resolving to the same stage; 30 means
        // each code resolves to a stage of its own.
        assertEquals(30, stages.filterNotNull().distinct().size)
    }

    @Test
    fun numberedStagesPutTheirNumberIntoTheName() {
        assertTrue(EventStatus.isFormatted(EventStatus.AfterDay3))
        assertEquals("After day 3", EventStatus.AfterDay3.format("After day %d"))
    }

    @Test
    fun otherStagesKeepTheNameAsItIs() {
        assertFalse(EventStatus.isFormatted(EventStatus.HalfTime))
        assertEquals("Half %d", EventStatus.HalfTime.format("Half %d"))
    }

    @Test
    fun sportIdsAreUniqueBecauseRegistriesKeyByThem() {
        assertEquals(Sport.all().size, Sport.all().map { it.id }.toSet().size)
    }
}
