/*
 * Shows a pre-playback poster screen: the poster bitmap, a live badge or the total duration, and a
 * play button, all inflated from the idle_controller layout. bindPlayer fills in the poster, pins
 * the controller and registers a player listener, and unbindPlayer removes that listener. Control
 * moves on to an IdleFragment in two ways: a tap on the play button, or a PLAY event from the
 * player. A PREPARED event re-reads the poster and media info. In the SMALL layout the play button
 * and texts are drawn larger.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import video.ads.listeners.PlayerEventListener
import app.util5.FragmentUtils.lazyFindViewById
import app.playback4.VideoSize
import res.R
import util.DimenUtils

class CastFragment() : BaseFragment() {
    private val posterView: ImageView by lazyFindViewById(R.id.ic_playback_poster);

    private val playButton: ImageView by lazyFindViewById(R.id.ic_playback_play)

    private val timeText: TextView by lazyFindViewById(R.id.ic_playback_duration)

    private val liveBadge: TextView by lazyFindViewById(R.id.ic_playback_live)

    override var hideAllowed: Boolean = false

    override var retainOnBack: Boolean = false

    override val keepVisible: Boolean = true

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            handleClick(v)
        }
    }

    private val playbackListener = object : PlayerEventListener {
        override fun onResolutionChanged(videoSize: VideoSize) {
            super.onResolutionChanged(videoSize)
        }

        override fun onPlayerEvent(playerEvent: PlayerEventListener.PlayerEvent) {
            when (playerEvent) {
                PlayerEventListener.PlayerEvent.PREPARED -> {
                    onPreparedEvent()
                }
                PlayerEventListener.PlayerEvent.PLAY -> {
                    onPlayEvent()
                }
                else -> {
                }
            }
        }

        override fun onDurationChanged(newDuration: Long) {
            super.onDurationChanged(newDuration)
        }

        override fun onSeek(oldPosition: Long, newPosition: Long) {
            super.onSeek(oldPosition, newPosition)
        }
    }

    private fun handleClick(view: View) {
        // Both the play button and the root view send taps here, but only the play button's id
        // leads to any action.
        if (view.id == playButton.id) {
            // Playback is started before the swap, so the new controls fragment finds the player
            // already playing.
            player.setPlaying(true)
            switchToControls()
        }
    }

    private fun onPlayEvent() {
        switchToControls()
    }

    private fun onPreparedEvent() {
        refreshPoster()
    }

    override fun unbindPlayer() {
        player.eventListeners().remove(playbackListener)
    }

    override fun bindPlayer() {
        refreshPoster()
        // The controller stays pinned while this poster is shown.
        controller.setPinned(true)
        player.eventListeners().add(playbackListener)
        // For the SMALL layout the play button is resized to 60 dp square and the live badge text
        // is enlarged to 20.
        if (getLayoutType() == ControllerLayout.SMALL) {
            val playButtonLayoutParams = playButton.getLayoutParams()
            playButtonLayoutParams.width = DimenUtils.dpToPx(60f)
            playButtonLayoutParams.height = DimenUtils.dpToPx(60f)
            playButton.setLayoutParams(playButtonLayoutParams)
            liveBadge.textSize = 20f
        }
    }

    private fun switchToControls() {
        // The controller is unlocked and then replaced by the full controls fragment.
        controller.setLocked(false, false)
        controller.showFragment(IdleFragment())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.idle_controller, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playButton.setOnClickListener(clickListener)
        // A click listener on the root makes the whole poster clickable, so taps on it do not pass
        // through to views underneath, even though handleClick ignores them.
        view.setOnClickListener(clickListener)
    }

    private fun refreshPoster() {
        // With no current media, the poster bitmap is null and the image is cleared.
        posterView.setImageBitmap(this.player.currentMedia()?.posterBitmap)
        val mediaInfo = this.player.currentMedia()?.mediaInfo
        // With no media info, neither the badge nor the duration is touched. Both views only ever
        // get set to VISIBLE here.
        if (mediaInfo != null) {
            if (mediaInfo.liveStream == true) {
                liveBadge.visibility = View.VISIBLE
            } else {
                timeText.visibility = View.VISIBLE
                // A null totalDuration leaves the text null. Otherwise the value is truncated to a
                // Long and formatted.
                timeText.text = mediaInfo.totalDuration?.toLong()?.let {
                    DimenUtils.formatDuration(
                        it)
                }
                if (getLayoutType() == ControllerLayout.SMALL) {
                    timeText.textSize = 25f
                }
            }
        }
    }
}
