/*
 * Scans the selected track groups of an ExoPlayer for the first audio format's language and
 * channel count, or the first text format's language. forEachTrackFormat visits formats in group
 * order and stops once the block returns false, and both finders rely on that to keep the first
 * match.
 */
package app.util5

import app.playback4.AudioTrack
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer

object TrackUtils {

    inline fun ExoPlayer.forEachTrackFormat(block: (Format) -> Boolean) {
        val tracks = currentTracks
        for (i in tracks.groups.indices) {
            val group = tracks.groups[i]
            if (group.isSelected) {
                for (j in 0 until group.length) {
                    val format = group.getTrackFormat(j)
                    // Because the function is inline, this return ends both loops at once.
                    if (!block(format)) return
                }
            }
        }
    }

    fun ExoPlayer.findFirstTrackInfo(): AudioTrack? {
        var result: AudioTrack? = null
        forEachTrackFormat { format ->
            val language = format.language
            if (language != null && MimeTypes.isAudio(format.sampleMimeType)) {
                result = AudioTrack(language, format.channelCount)
                // Returning false stops the scan, so later matches can't overwrite the first one.
                return@forEachTrackFormat false
            }
            true
        }
        return result
    }

    fun ExoPlayer.findFirstTrackLabel(): String? {
        var result: String? = null
        forEachTrackFormat { format ->
            if (MimeTypes.isText(format.sampleMimeType)) {
                // The language may be null, and the search still stops, giving a null result.
                result = format.language
                return@forEachTrackFormat false
            }
            true
        }
        return result
    }
}
