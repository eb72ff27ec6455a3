/*
 * Decides whether audio commentary can be offered for an event and whether it is already switched
 * on. An event is available only if it has a URL and is not finished, and it is enabled from five
 * minutes before the match start.
 */
package belrerel

import app.scoring.AudioAvailability
import app.sport.status.EventStageType
import app.time.Clock

class AudioAvailabilityResolver : AudioCommentAvailabilityResolver {

    /**
     * Audio commentary should be turned on 5 minutes before the start of the match
     */
    override fun resolveAvailability(
        hasUrl: Boolean,
        eventStageTypeId: Int,
        matchStartTimeSeconds: Int,
        currentTime: Clock
    ): AudioAvailability {
        val isAvailable = hasUrl && eventStageTypeId != EventStageType.Finished.id
        // Example: a start of 10000 s gives an offset of 9700. At 9699 the result is
        // AVAILABLE_DISABLED, and at 9700 it is AVAILABLE.
        val isEnabled = (currentTime.currentTimeSeconds() >= getStartOffset(matchStartTimeSeconds))
        // A missing URL or a finished stage gives NOT_AVAILABLE whatever the time.
        return when {
            isAvailable && !isEnabled -> AudioAvailability.AVAILABLE_DISABLED
            isAvailable -> AudioAvailability.AVAILABLE
            else -> AudioAvailability.NOT_AVAILABLE
        }
    }

    override fun getStartOffset(matchStartTimeSeconds: Int): Int {
        return matchStartTimeSeconds.offsetSeconds()
    }

    private fun Int.offsetSeconds(): Int {
        return this - AUDIO_COMMENTARY_OFFSET_SECONDS
    }

    companion object {
        private const val AUDIO_COMMENTARY_OFFSET_SECONDS = 5 * 60
    }
}
