package media.providerlist

import video.ads.listeners.PlayerEventListener
import video.ads.listeners.PlayerEventListener.PlayerEvent

/**
 * A playback listener that advances the playlist to the next media when playback ends.
 */
class AdvanceOnEndListener(private val provider: MediaPlaylist): PlayerEventListener {


    override fun onPlayerEvent(event: PlayerEvent) {
        if (event == PlayerEvent.END) {
            // Indexes past the end are ignored by the setter, so the last item stays current.
            provider.index = provider.index + 1
        }
    }
}
