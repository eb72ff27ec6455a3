/*
 * Declares a callback that receives the playing and buffering flags when the state changes.
 */
package app.playback2;

public interface PlaybackListener {

    void onStateChanged(final boolean isPlaying, final boolean isBuffering);
}
