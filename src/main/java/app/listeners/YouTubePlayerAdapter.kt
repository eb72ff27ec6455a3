/*
 * Gives empty bodies to the team event listener's player callbacks, so a subclass overrides only
 * the events it handles and inherits a no-op for the rest.
 */
package app.listeners

import app.player.PlaybackQuality
import app.player.PlaybackRate
import app.player.PlayerError
import app.player.PlayerState
import app.player.YouTubePlayer

abstract class YouTubePlayerAdapter : TeamEventListener {

    override fun onOpened(youTubePlayer: YouTubePlayer) {
    }

    override fun onClosed(youTubePlayer: YouTubePlayer) {
    }

    /**
     * Each override here ignores its arguments. For example, an error passed to onItemSelected is
     * dropped unless a subclass overrides it.
     */
    override fun onItemSelected(youTubePlayer: YouTubePlayer, error: PlayerError) {
    }

    override fun onTextChanged(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onDataSet(youTubePlayer: YouTubePlayer, state: PlayerState) {

    }

    override fun onScaleChanged(youTubePlayer: YouTubePlayer, scale: Float) {

    }

    override fun onImageLoaded(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {

    }

    override fun onRotationChanged(youTubePlayer: YouTubePlayer, rotation: Float) {

    }

    override fun onBoundsChanged(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {

    }

    override fun onAlphaChanged(youTubePlayer: YouTubePlayer, alpha: Float) {

    }
}
