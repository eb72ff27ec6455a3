/*
 * Pairs the audio-comment icon state with the flag for the preview label.
 */
package app.eventlist.filler

import ui.image.AudioCommentIconModel

data class AudioAndPreviewIconModel(
    val audioCommentIconModel: AudioCommentIconModel,
    val showPreview: Boolean
)
