/*
 * Reacts to YouTube player events for one embed. When the player is ready, it installs a custom UI
 * with its button hidden and cues the model's video, starting from the second last written into
 * alphaState. Progress ticks keep that second current. A cued video turns the placeholder flag
 * isViewVisible off, and any error sets shouldLoadPlayer to false so the composable stops showing
 * the player. playerHolder carries the CustomPlayerUi from onReady to onStateChange.
 */
package embed

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.youtube.ui.CustomPlayerUi
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.res.IdRes
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import kotlin.jvm.internal.Ref

internal class EmbedPlayerListener(
    private val playerView: YouTubePlayerView,
    private val playerHolder: Ref.ObjectRef<Any?>,
    private val model: EmbedsYouTubeComponentModel,
    private var alphaState: MutableFloatState,
    private val shouldLoadPlayer: MutableState<Boolean>,
    private val isViewVisible: MutableState<Boolean>
) : YouTubePlayerListener {
    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        val playerUi = CustomPlayerUi(playerView, youTubePlayer)
        playerUi.setButtonVisible(false)
        playerView.setCustomPlayerUi(playerUi.getRootView())
        // Stored here so onStateChange can later find the overlay view inside this UI's root.
        playerHolder.element = playerUi
        // cueVideo loads the video without starting playback; the second argument is the start
        // time in seconds, which is 0 on a first load.
        youTubePlayer.cueVideo(model.videoId, alphaState.floatValue)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        shouldLoadPlayer.value = false
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        if (state == PlayerState.VIDEO_CUED) {
            isViewVisible.value = false
        }
        (playerHolder.element as? CustomPlayerUi)?.getRootView()?.findViewById<View>(IdRes.overlayView)?.apply {
            visibility = View.GONE
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Written on each tick, so the saveable state holds the position that the next cueVideo
        // starts from.
        alphaState.floatValue = second
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
    }
}
