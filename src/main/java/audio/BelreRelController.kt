/*
 * Declares playback of a BelreRelModel with an optional analytics source. It also exposes a state
 * flow that pairs the current model with its audio state, or holds null.
 */
package audio

import app.analytics2.AnalyticsEvent
import app.scoring.AudioState
import belrerel.BelreRelModel
import kotlinx.coroutines.flow.StateFlow

interface BelreRelController {
    val state: StateFlow<ModelState?>
    fun play(model: BelreRelModel, source: AnalyticsEvent.Source?)

    data class ModelState(
        val audioState: AudioState,
        val model: BelreRelModel
    ) {
        override fun toString(): String = "Model(audioState=$audioState, model=$model)"
    }
}
