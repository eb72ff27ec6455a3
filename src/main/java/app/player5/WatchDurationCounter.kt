/*
 * Adds up how far the playback position has advanced while a player is playing and reports each
 * new total to a listener. At construction it registers a player event listener that tracks the
 * playing flag and clears the last seen position on seek or prepare. The caller feeds positions
 * through updatePosition. saveState and restoreState carry the position and the total through a
 * Bundle.
 */
package app.player5

import android.os.Bundle
import app.player6.OttPlayerView
import video.ads.listeners.PlayerEvent
import video.ads.listeners.PlayerEventListener

class WatchDurationCounter(player: OttPlayerView, private val listener: DurationListener) {
    private var playing: Boolean = false
    /**
     * Long.MIN_VALUE means no position has been seen since construction, a seek or a prepare, so
     * the next update only sets a baseline.
     */
    private var lastPosition = Long.MIN_VALUE
    var accumulatedDuration: Long = 0
        private set

    private val playbackListener = object: PlayerEventListener {
        override fun onPlayerEvent(event: PlayerEvent) {
            when (event) {
                PlayerEvent.PLAY -> playing = true
                PlayerEvent.PAUSE -> playing = false
                PlayerEvent.SEEK -> {
                    lastPosition = Long.MIN_VALUE
                }
                PlayerEvent.PREPARED -> {
                    // Newly prepared media starts its total from zero.
                    accumulatedDuration = 0
                    lastPosition = Long.MIN_VALUE
                }
                else -> {}
            }
        }
    }

    init {
        player.onPlaybackListeners.add(playbackListener)
    }

    fun updatePosition(position: Long) {
        // Updates made while not playing are ignored entirely, so lastPosition keeps the last
        // value seen during playback.
        if (!playing) return

        val previous = lastPosition
        // Only forward movement counts. With a previous position of 10000 and a new position of
        // 12500, 2500 is added. A backward jump adds nothing but still becomes the new baseline.
        if (previous != Long.MIN_VALUE && previous < position) {
            accumulatedDuration += position - previous

            listener.onDurationAccumulated(accumulatedDuration)
        }

        lastPosition = position
    }

    fun restoreState(state: Bundle) {
        // getLong returns 0 for a missing key, so restoring from a Bundle without these keys gives
        // a baseline of 0 rather than the unset marker.
        lastPosition = state.getLong(STATE_LAST_POSITION)
        accumulatedDuration = state.getLong(STATE_DURATION)
    }

    fun saveState(outState: Bundle) {
        outState.putLong(STATE_LAST_POSITION, lastPosition)
        outState.putLong(STATE_DURATION, accumulatedDuration)
    }

    interface DurationListener {
        fun onDurationAccumulated(duration: Long)
    }

    companion object {
        private const val STATE_LAST_POSITION = "WatchDurationCounter:STATE_LAST_POSITION"
        private const val STATE_DURATION = "WatchDurationCounter:STATE_DURATION"
    }
}
