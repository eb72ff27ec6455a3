package belrerel

import app.scoring.AudioAvailability
import app.time.Clock

/**
 * Decides whether an event's audio commentary can be offered, and from when.
 */
interface AudioCommentAvailabilityResolver {

    /**
     * Availability for an event with or without a commentary URL, in the given stage, starting at
     * matchStartTimeSeconds, as seen at currentTime.
     */
    fun resolveAvailability(
        hasUrl: Boolean,
        eventStageTypeId: Int,
        matchStartTimeSeconds: Int,
        currentTime: Clock
    ): AudioAvailability

    /**
     * The time, in epoch seconds, from which commentary of a match starting at
     * matchStartTimeSeconds is switched on.
     */
    fun getStartOffset(matchStartTimeSeconds: Int): Int
}
