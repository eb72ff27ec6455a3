/*
 * Playback error for a DRM failure with no more specific kind; it carries no data beyond its fixed
 * text form.
 */
package app.playback4;

public final class DrmUnknownError implements PlaybackError {

    @Override
    public String toString() {
        return "PlaybackError.Drm.Unknown()";
    }
}
