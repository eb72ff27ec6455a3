/*
 * Defines a sealed interface with two data-class track kinds. Subtitles has a format enum whose
 * label holds a MIME type, and General has an optional language and codec flags that default to
 * false.
 */
package app.playback4

sealed interface Track {
    data class Subtitles(
        val url: String,
        val format: SubtitleFormat,
        val language: String
    ) : Track {
        enum class SubtitleFormat(val label: String) {
            VTT("text/vtt"),
            SSA("text/x-ssa")
        }
    }

    data class General(
        val url: String,
        val format: VideoFormat,
        val language: String? = null,
        val isCodecHEVC: Boolean = false,
        val is51Ac3SurroundSound: Boolean = false
    ) : Track
}
