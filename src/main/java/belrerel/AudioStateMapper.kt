/*
 * Contract that turns a playback state plus event facts into an audio button state, or null for no
 * button.
 */
package belrerel

import app.scoring.AudioState
import audiobutton.AudioButtonState

interface AudioStateMapper {

    fun resolve(dataModel: Model): AudioButtonState?

    data class Model(
        val audioState: AudioState,
        val hasUrl: Boolean,
        val eventStageTypeId: Int,
        val matchStartTimeSeconds: Int
    )
}
