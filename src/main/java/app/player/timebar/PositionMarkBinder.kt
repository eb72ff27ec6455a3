/*
 * Connects a player fragment and a time bar to a scrub position label and a popup. attach stores
 * all three and registers a listener on the player and on the time bar. While the user scrubs,
 * each event hides the player controls, and moves update the label text and slide it over the
 * position mark. A player visibility change, or detach, dismisses the popup. Subclasses supply the
 * date and time formats and the popup.
 */
package app.player.timebar

import android.view.ViewGroup
import android.widget.TextView
import app.util5.CollectionUtils
import com.evnorix.ottplayer.OttPlayerFragment
import util.DimenUtils
import video.ads.listeners.PlayerVisibilityListener
import widget.BaseTimeBar
import kotlin.math.max

abstract class PositionMarkBinder {
    abstract val dateFormat: String
    abstract val timeFormat: String

    abstract val popup: PositionMarkPopup
    protected val anchor = object {}

    private var timeBar: BaseTimeBar? = null
    private var timeText: TextView? = null
    private var player: OttPlayerFragment? = null

    protected var markIndex = -1

    private val playerListener = object : PlayerVisibilityListener {
        override fun onPlayerVisibilityChanged(player: OttPlayerFragment, visible: Boolean) {
            popup.dismiss()
        }
    }

    private val timeBarListener: BaseTimeBar.PositionMarkListener =
        object : BaseTimeBar.PositionMarkListener {
            override fun onScrubStart(position: Long) {
                // timeBar is set only in attach, so a scrub start before attach does nothing.
                if (timeBar == null) return
                hideControls()
            }

            override fun onScrubMove(position: Long) {
                hideControls()
                // The date form is used only when the player is known to be muted and known not to
                // be live. If no player is attached, both checks fail and the label shows a plain
                // duration.
                val showDate = player?.isMuted == true && player?.isLiveStream == false
                val timeText = timeText ?: return
                val timeBar = timeBar ?: return

                timeText.text = if (showDate)
                    // The wall-clock time of the position is now minus duration plus position. For
                    // example, with a 60000 duration and a 45000 position, the label shows the
                    // time 15 s before now.
                    DimenUtils.formatDateTime(System.currentTimeMillis() - timeBar.duration + position, timeFormat, dateFormat)
                else
                    DimenUtils.formatDuration(position)

                // Keep the label centred over the position mark, but never past the left edge
                val layoutParams = (timeText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The left margin is the mark location minus half the label width, clamped at
                    // 0. A mark at 40 with a 100-wide label gives -10, which becomes 0. A mark at
                    // 200 gives 150.
                    leftMargin = max((timeBar.positionMarkLocation - (timeText.width / 2f)).toInt(), 0)
                }
                // Setting layoutParams again is what makes the view lay out with the new margin.
                timeText.layoutParams = layoutParams
            }

            override fun onScrubStop(position: Long) {
                hideControls()
            }
        }

    /**
     * timeText may be null; then scrub moves only hide the controls.
     */
    fun attach(player: OttPlayerFragment, timeBar: BaseTimeBar, timeText: TextView?) {
        this.player = player
        this.timeBar = timeBar
        this.timeText = timeText

        player.listOfOnFullscreenEventListeners2.add(playerListener)
        timeBar.onPositionMarkListeners.add(timeBarListener)
    }

    fun detach() {
        // Listeners are removed only if attach stored the player or time bar, but the popup is
        // dismissed either way.
        player?.let { CollectionUtils.removeElement(it.listOfOnFullscreenEventListeners2, playerListener) }
        timeBar?.let { CollectionUtils.removeElement(it.onPositionMarkListeners, timeBarListener) }
        popup.dismiss()
    }

    /**
     * Yields null when no player is attached or the player has no media provider.
     */
    fun hideControls() = player?.mediaProvider2?.hideControls()
}
