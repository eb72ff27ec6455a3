/*
 * Fades a controls overlay view in and out as the YouTube player changes state, and hides it again
 * 3 seconds after it is shown during playback. playing records whether the video is playing, and
 * active allows fades once a video has been cued, played or paused. visible remembers the last
 * fade target for toggleVisibility. FadeAnimatorListener makes the view VISIBLE when a fade-in
 * starts and GONE when a fade-out ends, so hidden controls take no space or touches.
 */
package youtube.overlay

import android.animation.Animator
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener as TeamEventListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class ControlsFadeListener(private val targetView: View) : TeamEventListener {
    /**
     * The same instance is used for every postDelayed and removeCallbacks, which lets a pending
     * hide be cancelled.
     */
    private var hideRunnable = Runnable { animateAlpha(0f) }
    private var fadeDurationMs = 300L
    private var hideDelayMs = 3000L
    private var playing: Boolean = false
    private var active: Boolean = false
    private var visible: Boolean = true
    private var locked = false

    override fun onReady(player: YouTubePlayer) {
    }

    override fun onApiChange(player: YouTubePlayer) {
    }

    override fun onError(player: YouTubePlayer, error: PlayerError) {
    }

    override fun onVideoId(player: YouTubePlayer, videoId: String) {
    }

    override fun onStateChange(player: YouTubePlayer, state: PlayerState) {
        // Runs first, so animateAlpha below already sees the new playing value.
        updatePlaybackState(state)
        when (state) {
            PlayerState.UNSTARTED,
            PlayerState.BUFFERING -> {
                // This fades in before active is cleared, so controls reappear on buffering. On
                // the very first UNSTARTED, active is still false and nothing animates.
                animateAlpha(1f)
                active = false
            }

            PlayerState.VIDEO_CUED,
            PlayerState.PLAYING,
            PlayerState.PAUSED -> {
                active = true
                if (state == PlayerState.PLAYING) {
                    // Hide the controls after a delay while the video plays
                    targetView.handler?.postDelayed(hideRunnable, hideDelayMs)
                } else {
                    // Cued or paused video cancels a pending hide, so the controls stay up.
                    targetView.handler?.removeCallbacks(hideRunnable)
                }
            }

            PlayerState.ENDED -> {
                // playing was just set false, so this fade-in cancels any pending hide instead of
                // scheduling one.
                animateAlpha(1f)
            }

            PlayerState.UNKNOWN -> {
                animateAlpha(1f)
            }

        }
    }

    override fun onCurrentSecond(player: YouTubePlayer, data: Float) {
    }

    override fun onPlaybackQualityChange(player: YouTubePlayer, playbackQuality: PlaybackQuality) {
    }

    override fun onVideoDuration(player: YouTubePlayer, data: Float) {
    }

    override fun onPlaybackRateChange(player: YouTubePlayer, playbackRate: PlaybackRate) {
    }

    override fun onVideoLoadedFraction(player: YouTubePlayer, data: Float) {
    }

    fun animateAlpha(alpha: Float) {
        // The early return also leaves visible unchanged, so toggling while inactive keeps the
        // same target.
        if (!active || locked) return

        // Any non-zero alpha counts as visible.
        visible = alpha != 0f

        // Once shown during playback, hide the controls again after a delay
        if (alpha == 1f && playing) {
            targetView.handler?.postDelayed(hideRunnable, hideDelayMs)
        } else {
            targetView.handler?.removeCallbacks(hideRunnable)
        }
        targetView.animate().alpha(alpha).setDuration(fadeDurationMs).setListener(FadeAnimatorListener(alpha, this)).start()
    }

    fun targetView() = targetView

    class FadeAnimatorListener(private val alpha: Float, private val owner: ControlsFadeListener) :
        Animator.AnimatorListener {

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // Only a full fade-out hides the view; for example, animateAlpha(0f) ends with GONE,
            // while animateAlpha(1f) sets VISIBLE as soon as it starts.
            if (alpha == 0f) {
                owner.targetView().visibility = View.GONE
            }
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
            if (alpha == 1f) {
                owner.targetView().visibility = View.VISIBLE
            }
        }

    }

    fun toggleVisibility() {
        // Visible controls fade to 0, and hidden ones fade to 1, which also schedules a hide if
        // the video is playing.
        animateAlpha(if (visible) 0f else 1f)
    }

    fun updatePlaybackState(state: PlayerState) {
        when (state) {
            // States not listed, such as BUFFERING mid-playback, leave playing as it was.
            PlayerState.PLAYING -> playing = true
            PlayerState.PAUSED -> playing = false
            PlayerState.ENDED -> playing = false
            else -> {}
        }
    }
}
