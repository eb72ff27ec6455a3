/*
 * Sends END_CREDITS_STARTED to the attached player view's event listeners when a seek lands at or
 * past that view's end-credits position. Only seek events are checked. The listener does nothing
 * until attach has set a view, and also while the view has no fragment or no credits position.
 */
package app.player5

import video.ads.listeners.OnPlayerEventListener
import video.ads.listeners.PlayerEventListener
import app.player6.OttPlayerView

class EndCreditsTracker {

    private var player: OttPlayerView? = null

    private var inEndCredits = false


    private val playbackListener = object : PlayerEventListener {
        override fun onSeek(pos: Long, win: Long) {
            val playerView = player ?: return
            val fragment = playerView.fragment ?: return
            val creditsPos = playerView.endCreditsPosition ?: return

            // inEndCredits makes the event fire once per crossing. With credits at 90000, seeking
            // to 95000 fires it, 97000 does nothing, 10000 re-arms it, and 92000 fires again.
            if(inEndCredits) {
                if(pos < creditsPos) {
                    inEndCredits = false
                }
            }
            else {
                if(pos >= creditsPos) {
                    inEndCredits = true
                    playerView.onPlayerEventListeners.forEach { listener->
                        listener.onPlayerEvent(fragment, OnPlayerEventListener.ProviderEvent.END_CREDITS_STARTED)
                    }
                }
            }

        }
    }


    fun attach(playerView : OttPlayerView) {
        playerView.onPlaybackListeners.add(playbackListener)
        player = playerView
    }


    fun detach() {
        player?.onPlaybackListeners?.remove(playbackListener) ?: return
    }

}
