/*
 * Maps an event's audio playback state to the button to show, or returns null when the feature is
 * off or no button applies. It asks the availability resolver for availability. It then compares
 * the resolver's start offset with the same clock to choose between a pre-start button and the
 * button for the current state.
 */
package belrerel

import app.scoring.AudioAvailability
import app.scoring.AudioState
import audiobutton.AudioButtonState
import app.time.Clock
import app.time.ClockSync

class DefaultAudioStateMapper(
    private val currentTime: Clock = ClockSync,
    private val audioCommentAvailabilityResolver: AudioCommentAvailabilityResolver = AudioAvailabilityResolver(),
    private val isEnabled: Boolean
) : AudioStateMapper {

    override fun resolve(dataModel: AudioStateMapper.Model): AudioButtonState? {
        if (!isEnabled) return null

        val audioState = dataModel.audioState
        val audioStateAvailability = audioCommentAvailabilityResolver.resolveAvailability(
            hasUrl = dataModel.hasUrl,
            eventStageTypeId = dataModel.eventStageTypeId,
            matchStartTimeSeconds = dataModel.matchStartTimeSeconds,
            currentTime = currentTime
        )

        // A PLAYING state still gets a button even when the resolver reports NOT_AVAILABLE.
        if (!isEnabled ||
            audioState != AudioState.PLAYING &&
            audioStateAvailability == AudioAvailability.NOT_AVAILABLE
        ) {
            return null
        }

        if (audioState == AudioState.PLAYING) {
            return AudioButtonState.Pause
        }

        // Before the offset, every non-playing state shows PreAudio. Example: a start of 1000 s
        // gives an offset of 700, so a clock of 650 shows PreAudio.
        return when {
            audioCommentAvailabilityResolver
                .getStartOffset(dataModel.matchStartTimeSeconds) > currentTime.currentTimeSeconds() -> {
                    AudioButtonState.PreAudio
            }
            else -> when (audioState) {
                AudioState.READY -> AudioButtonState.Default
                AudioState.PLAYING -> AudioButtonState.Pause
                AudioState.LOADING -> AudioButtonState.Loading
                // ERROR falls back to the same Default button as READY.
                AudioState.ERROR -> AudioButtonState.Default
            }
        }
    }
}
