/*
 * Chooses, for each play request, whether to resume or start playback. It reads the current model
 * and audio state from the shared state holder and delegates the chosen action to the player.
 */
package audio

import app.analytics2.AnalyticsEvent
import app.scoring.AudioState
import belrerel.BelreRelModel

class BelreRelPresenter(
    private val belreRelPlayerStateManager: StateHolder,
    private val belreRelPlayer: BelreRelPlayer
) : BelreRelController {

    override val state = belreRelPlayerStateManager.state

    override fun play(model: BelreRelModel, source: AnalyticsEvent.Source?) {
        val currentState = belreRelPlayerStateManager.state.value?.audioState
        val currentEventId = belreRelPlayerStateManager.state.value?.model?.eventId
        val isPlaying = (currentState == AudioState.PLAYING || currentState == AudioState.LOADING)
        when {
            // Example: state holds eventId 7 as LOADING, and playing a model with eventId 7
            // resumes. A different eventId, another audio state or a null state starts playback of
            // the new model.
            model.eventId == currentEventId && isPlaying -> resumePlayback(source)
            else -> startPlayback(model, source)
        }
    }

    fun startPlayback(model: BelreRelModel, source: AnalyticsEvent.Source?) {
        belreRelPlayer.play(model, source)
    }

    fun resumePlayback(source: AnalyticsEvent.Source?) {
        belreRelPlayer.resume(source)
    }
}
