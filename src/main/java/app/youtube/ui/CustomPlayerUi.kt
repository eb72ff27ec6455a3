package app.youtube.ui

import android.view.LayoutInflater
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import eu.ralravik.RalraVik_cz.R

/**
 * The embed's own UI over the YouTube player: an overlay that covers the player until the video
 * is cued, and a play button that starts the video.
 */
class CustomPlayerUi(playerView: YouTubePlayerView, youTubePlayer: YouTubePlayer) {
    private val rootView: View = LayoutInflater.from(playerView.context)
        .inflate(R.layout.youtube_player_ui, playerView, false)

    private val playButton: View = rootView.findViewById(R.id.youtube_play)

    init {
        playButton.setOnClickListener { youTubePlayer.play() }
    }

    fun setButtonVisible(visible: Boolean) {
        playButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getRootView(): View = rootView
}
