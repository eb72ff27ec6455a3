package ui.image

/**
 * The audio-comment icon of an event row: shown while a live event has audio comments; a
 * finished event has its own image instead.
 */
data class AudioCommentIconModel(
    val hasAudioComments: Boolean,
    val isLive: Boolean,
    val isFinished: Boolean,
) : ImageModel {
    override val isPlaceholder: Boolean get() = hasAudioComments && isLive
    override val hasImage: Boolean get() = isFinished
}
