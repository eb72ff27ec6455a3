/*
 * Defines one logging listener for each kind of player callback (playback, provider, fullscreen,
 * ad, ad progress, error, cast and user interaction), each turning an event into an AppLogger call
 * under the Player tag. attach registers all eight listeners on an OttPlayerFragment's listener
 * collections. The listeners are singletons, so every attached player shares the same instances,
 * including the throttling state in playbackListener and measureListener. Frequent position and
 * duration updates are logged only when they move far enough from the last logged value.
 */
package app.logging3

import app.playback4.Ad
import app.playback4.CastState
import app.playback4.PlaybackError
import app.playback4.VideoSize
import app.util5.CollectionUtils
import com.evnorix.ottplayer.OttPlayerFragment
import video.ads.listeners.AdEventListener
import video.ads.listeners.OnCastDeviceStateListener
import video.ads.listeners.OnPlaybackErrorListener
import video.ads.listeners.OnPlayerEventListener
import video.ads.listeners.OnUserInteractionListener
import video.ads.listeners.PlayerEventListener
import video.ads.listeners.PlayerVisibilityListener
import video.ads.listeners.VideoAdProgressListener

@Suppress("MemberVisibilityCanBePrivate")
object PlayerListeners {
    private const val TAG: String = "Player"

    val playbackListener = object : PlayerEventListener {
        // These are reference values for measuring the next change, and they are updated only when
        // a log line is actually written.
        private var lastPosition = Long.MIN_VALUE
        private var lastWatchedDuration = Long.MIN_VALUE

        override fun onResolutionChanged(resolution: VideoSize) {
            AppLogger.debug(TAG, "onVideoResolutionChanged(resolution: $resolution)")
        }

        override fun onDurationChanged(duration: Long) {
            val threshold = 5000L
            // A value is logged only when it differs by more than 5000 from the last logged one.
            // For example, if 60000 was logged, 63000 is skipped and 66000 is logged and becomes
            // the new reference. Because the reference moves only on a log, slow drift is still
            // logged once it adds up to more than 5000.
            val positionDiff = kotlin.math.abs(duration - lastWatchedDuration)

            if (positionDiff > threshold) {
                AppLogger.debug(TAG, "onWatchedDurationChanged(duration: $duration)")
                lastWatchedDuration = duration
            }
        }

        override fun onPlayerEvent(event: PlayerEventListener.PlayerEvent) {
            AppLogger.debug(TAG, "onPlaybackEvent(event: $event)")
        }

        override fun onSeek(position: Long, duration: Long) {
            val threshold = 5000L
            // A seek is logged as onPositionChanged and uses the same 5000 rule against the last
            // logged position, so seeks within that distance produce no line.
            val positionDiff = kotlin.math.abs(position - lastPosition)

            if (positionDiff > threshold) {
                AppLogger.debug(TAG, "onPositionChanged(position: $position, duration: $duration)")
                lastPosition = position
            }
        }
    }

    val playerEventListener = object : OnPlayerEventListener {
        override fun onProviderEvent(player: OttPlayerFragment, event: OnPlayerEventListener.ProviderEvent) {
            // Provider loaded and provider changed both log the current media provider, a
            // controller change logs the controller, and a collector change lists the collectors
            // joined with commas. Any other event logs only its name.
            when (event) {
                OnPlayerEventListener.ProviderEvent.MEDIA_PROVIDER_LOADED ->
                    AppLogger.debug(TAG, "onPlayerEvent(event: $event, mediaProvider: ${player.getMediaProvider()})")
                OnPlayerEventListener.ProviderEvent.MEDIA_PROVIDER_CHANGED ->
                    AppLogger.debug(TAG, "onPlayerEvent(event: $event, mediaProvider: ${player.getMediaProvider()})")
                OnPlayerEventListener.ProviderEvent.MEDIA_CONTROLLER_CHANGED ->
                    AppLogger.debug(TAG, "onPlayerEvent(event: $event, mediaController: ${player.getMediaController()})")
                OnPlayerEventListener.ProviderEvent.ANALYTICS_COLLECTORS_CHANGED ->
                    AppLogger.debug(TAG, "onPlayerEvent(event: $event, analyticsCollectors: [${player.getAnalyticsCollectors().joinToString(", ") { it.toString() }}])")
                else -> AppLogger.debug(TAG, "onPlayerEvent(event: $event)")
            }
        }
    }

    val fullscreenListener = object : PlayerVisibilityListener {
        // A visibility change is logged as the will-change fullscreen message, and a focus change
        // is logged as the did-change message.
        override fun onPlayerVisibilityChanged(player: OttPlayerFragment, fullscreen: Boolean) {
            AppLogger.debug(TAG, "onFullscreenWillChanged(fullscreen: $fullscreen)")
        }

        override fun onPlayerFocusChanged(player: OttPlayerFragment, fullscreen: Boolean) {
            AppLogger.debug(TAG, "onFullscreenDidChanged(fullscreen: $fullscreen)")
        }
    }

    val adListener = object : AdEventListener {
        override fun onAdError(code: Int, message: String?) {
            // Ad errors and playback errors go through AppLogger.error with no exception attached,
            // only the code or error and the message text.
            AppLogger.error(TAG, "onAdError(code: $code, message: $message)")
        }

        override fun onAdStateChanged(event: AdEventListener.AdState, ad: Ad) {
            // Only STARTED logs the whole Ad through its string form; every other state logs just
            // the adId.
            if (event == AdEventListener.AdState.STARTED) {
                AppLogger.debug(TAG, "onAdEvent(event: $event, ad: $ad)")
            } else {
                AppLogger.debug(TAG, "onAdEvent(event: $event, adId: ${ad.adId})")
            }
        }

        override fun onAdEvent(type: Ad.AdType, index: Int) {
            AppLogger.debug(TAG, "onAdBreakPlayed(type: $type, index: $index)")
        }
    }

    val measureListener = object : VideoAdProgressListener {
        private var lastPosition = Long.MIN_VALUE

        override fun onAdQuartile(ad: Ad, event: VideoAdProgressListener.AdQuartile) {
            AppLogger.debug(TAG, "onMeasureEvent(adId: ${ad.adId}, event: $event)")
        }

        override fun onAdProgress(ad: Ad, position: Long, duration: Long) {
            val threshold = 1000L
            val positionDiff = kotlin.math.abs(position - lastPosition)

            // The sentinel check makes sure the first progress update is always logged. After
            // that, updates within 1000 of the last logged position are skipped: for example, 0 is
            // logged, 800 is skipped and 1200 is logged. lastPosition is not reset when a new ad
            // begins, so the new ad's first updates are measured against the previous ad's last
            // logged position.
            if (lastPosition == Long.MIN_VALUE || positionDiff > threshold) {
                AppLogger.debug(TAG, "onAdPositionChanged(adId: ${ad.adId}, position: $position, duration: $duration)")
                lastPosition = position
            }
        }
    }

    val errorListener = object : OnPlaybackErrorListener {
        override fun onPlaybackError(error: PlaybackError, message: CharSequence?) {
            AppLogger.error(TAG, "onPlayerError(error: $error, message: $message)")
        }
    }

    val castListener = object : OnCastDeviceStateListener {
        override fun onCastDeviceStateChanged(state: CastState) {
            AppLogger.debug(TAG, "onCastDeviceStateChanged(state: $state)")
        }
    }

    val userInteractionListener = object : OnUserInteractionListener {
        override fun onUserInteraction(type: OnUserInteractionListener.InteractionType) {
            AppLogger.debug(TAG, "onUserInteraction(type: $type)")
        }
    }

    /**
     * Each listener goes into the player collection that matches its interface, and the same
     * instances are used for every player passed in.
     */
    fun attach(player: OttPlayerFragment) {
        CollectionUtils.addIfPresent(player.onPlaybackListeners, playbackListener)
        CollectionUtils.addIfPresent(player.playerEventListeners, playerEventListener)
        CollectionUtils.addIfPresent(player.onPlaybackErrorListeners, errorListener)
        CollectionUtils.addIfPresent(player.onAdEventListeners, adListener)
        CollectionUtils.addIfPresent(player.onAdPlaybackListeners, measureListener)
        CollectionUtils.addIfPresent(player.onFullscreenEventListeners, fullscreenListener)
        CollectionUtils.addIfPresent(player.onCastEventListeners, castListener)
        CollectionUtils.addIfPresent(player.userInteractionListeners, userInteractionListener)
    }
}
