/*
 * Formats a video source can have: DASH or HLS streams, or a plain MP4 file.
 */
package app.playback4;

public enum VideoFormat {
    DASH,
    HLS,
    MP4
}
