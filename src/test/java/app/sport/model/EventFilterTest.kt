/*
 * Checks isEventOnDate, which decides from the current time whether an event belongs on a chosen
 * date: an event starting that day does whatever its position, a live one from another day only
 * when the chosen date is today, and a finished one from another day does not.
 */
package app.sport.model

import app.sport.status.EventStatus
import clock.TimePoint
import clock.TimeSource
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventFilterTest {

    // Noon UTC, so the local date is the same in every zone the test may run in.
    private val dec12Noon = Instant.parse("2026-12-12T12:00:00Z")
    private val dec13Noon = Instant.parse("2026-12-13T12:00:00Z")
    private val dec13 = LocalDate(2026, 12, 13)

    /**
     * Both sides share one participant and the phase is always Live, so each test changes just the
     * start and the position.
     */
    private fun event(start: Instant, position: Position): EventModel {
        val side = MatchResult2.WithOneParticipant(
            Participant("p", "P", Image2(emptyMap())), null, null, false, MatchState.Empty
        )
        return EventModel(
            "e", "l", start.epochSeconds.toInt(), side, side,
            MatchPhase.Basic(EventStatus.Live, position), "", false, false, false
        )
    }

    private fun nowAt(instant: Instant) = TimeSource { TimePoint(instant) }

    @Test
    fun eventStartingOnTheDateIsOnItWhateverItsState() {
        assertTrue(event(dec13Noon, Position.NotStarted).isEventOnDate(dec13, nowAt(dec12Noon)))
    }

    @Test
    fun liveEventFromAnotherDayIsOnTodaysDate() {
        assertTrue(event(dec12Noon, Position.Interval).isEventOnDate(dec13, nowAt(dec13Noon)))
    }

    @Test
    fun liveEventFromAnotherDayIsNotOnADateOtherThanToday() {
        // Today is the 12th here, so the 13th is not today and the live event from the 12th is not
        // counted on it.
        assertFalse(event(dec12Noon, Position.Active).isEventOnDate(dec13, nowAt(dec12Noon)))
    }

    @Test
    fun finishedEventFromAnotherDayIsNotOnTodaysDate() {
        assertFalse(event(dec12Noon, Position.Closed).isEventOnDate(dec13, nowAt(dec13Noon)))
    }
}
