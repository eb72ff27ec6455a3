/*
 * Wraps a DrmScheme value as a PlaybackError whose toString embeds that scheme's own string form.
 */
package app.playback4

import app.resources.MediaProvider.DrmConfig.DrmScheme

class UnsupportedScheme(val scheme: DrmScheme) : PlaybackError {
    override fun toString(): String {
        return "PlaybackError.Drm.UnsupportedScheme(scheme: $scheme)"
    }
}
