/*
 * Player callbacks for resolution, duration, seek and playback events, all of which default to
 * no-ops.
 */
package video.ads.listeners

import app.playback4.VideoSize

interface PlayerEventListener {
    fun onResolutionChanged(resolution: VideoSize) {}
    fun onDurationChanged(duration: Long) {}
    fun onSeek(from: Long, to: Long) {}
    fun onPlayerEvent(event: PlayerEvent) {}

    enum class PlayerEvent {
        PREPARED, PLAY, PAUSE, END, SEEK, BUFFERING
    }
}
