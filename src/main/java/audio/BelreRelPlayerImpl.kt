package audio

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.pritedex.player.AudioCommentPlayerApi
import app.scoring.AudioState
import belrerel.BelreRelModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Plays an event's audio commentary on the app's audio comment player and keeps the shared player
 * state that [BelreRelPresenter] reads.
 */
class BelreRelPlayerImpl(private val context: Context) : BelreRelPlayer, KoinComponent {
    private val audioCommentPlayer: AudioCommentPlayerApi by inject()
    private val stateHolder: StateHolder by inject()

    override fun play(model: BelreRelModel, source: AnalyticsEvent.Source?) {
        audioCommentPlayer.play(context, model.eventId, model.urls)
        stateHolder.setState(BelreRelController.ModelState(AudioState.PLAYING, model))
    }

    /** The player skips the comments already played, so playing the loaded model again goes on from there. */
    override fun resume(source: AnalyticsEvent.Source?) {
        val model = stateHolder.state.value?.model ?: return
        play(model, source)
    }
}
