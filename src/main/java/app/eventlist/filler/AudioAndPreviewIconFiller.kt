/*
 * Binds the audio-comment icon model onto the holder's stream icon, then shows or hides the
 * preview label from the model's flag. Either view may be missing from the holder, and a missing
 * view is simply skipped.
 */
package app.eventlist.filler

import android.view.View
import app.filler.DefaultFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.AudioAndPreviewIconHolder
import ui.image.ImageBinder
import ui.image.PlaceholderImageBinder

class AudioAndPreviewIconFiller(
    private val audioCommentIconFiller: ImageBinder = PlaceholderImageBinder()
) : DefaultFiller<AudioAndPreviewIconModel, AudioAndPreviewIconHolder> {
    override fun fill(model: AudioAndPreviewIconModel, viewHolder: AudioAndPreviewIconHolder) {
        viewHolder.streamIcon
            ?.let { streamIcon ->
                audioCommentIconFiller.bind(streamIcon, model.audioCommentIconModel)
            }

        // A false showPreview uses GONE, so the hidden label takes up no layout space.
        viewHolder.previewLabel?.visibility = if (model.showPreview) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
