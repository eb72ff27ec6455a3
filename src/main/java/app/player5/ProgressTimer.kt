/*
 * Polls an OttPlayerView every 30 ms on a java.util.Timer and reports content progress to a
 * ProgressListener. Live streams go through onPosition and all other content through onProgress.
 * Each tick only hands reportProgress to player.post, so the player is read there rather than on
 * the Timer thread.
 */
package app.player5

import java.util.Timer
import java.util.TimerTask
import app.player6.OttPlayerView

class ProgressTimer(
    private val player: OttPlayerView,
    private val listener: ProgressListener
) {
    private var task: ProgressTask? = null
    /**
     * Created on the first start and reused by every later task.
     */
    private val timer by lazy { Timer() }

    fun cancelTask(): Boolean? {
        // Returns null when no task was ever started; otherwise returns the result of
        // TimerTask.cancel.
        return task?.cancel()
    }

    fun start() {
        // Only one task runs at a time. One Timer thread is shared by all tasks, and only the old
        // task is cancelled.
        cancelTask()
        val progressTask = ProgressTask()
        task = progressTask
        timer.scheduleAtFixedRate(progressTask, 0, 30)
    }

    inner class ProgressTask : TimerTask() {
        /**
         * Starts at -1, so the first valid position of each new task is reported. For a live
         * stream, even 0 is reported.
         */
        var lastReported = -1L

        private fun reportProgress() {
            if (!player.isContentReady || player.isAdPlaying) {
                return
            }
            if (player.isLiveStream) {
                val position = player.player?.currentPosition ?: 0L
                if (position != lastReported) {
                    listener.onPosition(position)
                    lastReported = position
                }
            } else {
                val position = player.contentPosition
                val duration = player.contentDuration

                // Non-positive values are skipped, so non-live content at position 0, or with
                // unknown duration, reports nothing.
                if (duration <= 0 || position <= 0) {
                    return
                }
                if (position == lastReported) {
                    return
                }
                listener.onProgress(position, duration)
                lastReported = position
            }
        }

        override fun run() {
            player.post { reportProgress() }
        }
    }

    interface ProgressListener {
        fun onPosition(position: Long)
        fun onProgress(position: Long, duration: Long)
    }
}
