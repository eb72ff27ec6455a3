package app.ads3

import android.view.ViewGroup
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.media3.common.C
import app.ads.AdPlayer
import app.logging3.AppLogger
import app.playback4.Ad
import app.player6.OttPlayerView
import app.util5.toAdInfo
import video.ads.listeners.AdEventListener.AdState
import video.ads.listeners.VideoAdProgressListener

class ImaAdsManager(
    private val ottPlayer: OttPlayerView,
    private val imaAdsLoader: ImaAdsLoader,
    private val adsContainerView: ViewGroup
) : AdPlayer {

    private var paused: Boolean = false
    private var currentAd: Ad? = null
    private var skippedAdKey: Int? = null
    private var wasPlaying: Boolean = false

    // Progress tracking state (reset per ad)
    private var progressStarted = false
    private var firstQuartileSent = false
    private var midpointSent = false
    private var thirdQuartileSent = false
    private var lastPositionMs = -1L

    // Single instance so that removeCallbacks finds the pending poll
    private val pollRunnable = Runnable { pollProgress() }

    fun resumeTracking() {
        paused = false
        ottPlayer.removeCallbacks(pollRunnable)
        // Removing the callback first keeps a single polling chain alive when resume is called
        // twice.
        ottPlayer.post(pollRunnable) // immediate first iteration
    }

    private fun pollProgress() {
        if (paused) return
        trackProgress()
        ottPlayer.removeCallbacks(pollRunnable)
        // This polls about every 30 ms until pauseTracking sets paused.
        ottPlayer.postDelayed(pollRunnable, 30)
    }

    fun pauseTracking() {
        paused = true
        ottPlayer.removeCallbacks(pollRunnable)
    }

    override fun getCurrentAd(): Ad? {
        val player = ottPlayer.player
        if (player == null || !player.isReady()) return null

        val imaAd = imaAdsLoader.adsManager?.currentAd ?: return null
        // Prefer the player's duration when it is known, otherwise use the IMA ad duration
        val duration = ottPlayer.player?.duration?.takeIf { it != C.TIME_UNSET }
            ?: (imaAd.duration * 1000).toLong()

        return imaAd.toAdInfo().copy(duration = duration)
    }

    override fun getPosition(): Long? = when {
        !ottPlayer.isAdPlaying -> null
        else -> ottPlayer.player?.currentPosition
    }

    override fun clickAd(
        customize: (CustomTabsIntent.Builder) -> Unit
    ) {
        val ad = currentAd ?: return
        val url = ad.clickUri ?: return

        ottPlayer.onAdEventListeners.forEach { it.onAdStateChanged(AdState.CLICKED, ad) }
        // This is saved so that resumePlayback restarts only playback that was running before the
        // click.
        wasPlaying = ottPlayer.isPlaying
        ottPlayer.isPlaying = false

        imaAdsLoader.adsManager?.clicked()

        val customTabsIntent = CustomTabsIntent.Builder()
            .also { customize(it) }
            .build()

        customTabsIntent.launchUrl(ottPlayer.context, url)
    }

    override fun skipAd2() {
        val ad = currentAd ?: return
        ottPlayer.onAdEventListeners.forEach { it.onAdStateChanged(AdState.SKIPPED, ad) }

        // Remember which ad was skipped so we do not emit an additional `COMPLETED` event for it
        skippedAdKey = getAdKey(ad)

        // Click on skip button to skip the ad...
        val adsWebView = adsContainerView.getChildAt(0) as? WebView
            ?: throw IllegalStateException("WebView structure for Ads was changed")

        val script =
            """(function() { document.getElementsByClassName('videoAdUiSkipButton')[0].click(); return true; })();"""

        // logSkipResult receives the script result as a string, and "true" means the click ran.
        adsWebView.evaluateJavascript(script) { logSkipResult(it) }
    }

    /**
     * Polls the player to infer when an ad started, progressed, completed
     * or was skipped.
     *
     * We check whether the player is still playing the ad, if
     * we can still get the `currentAd` and whether the current position
     * is increasing.
     */
    private fun trackProgress() {
        // Avoid any operations unless content is ready and playing
        if (!ottPlayer.isContentReady || !ottPlayer.isPlaying) {
            return
        }

        // The player has left the ad while an ad is still tracked, so that ad has ended.
        val playedAd = ottPlayer.isAdPlaying.not() && currentAd != null
        if (playedAd) {
            // A skipped ad already reported SKIPPED, so it does not also get COMPLETED.
            if (skippedAdKey == null) {
                ottPlayer.onAdEventListeners.forEach { it.onAdStateChanged(AdState.COMPLETED, currentAd!!) }
            }

            // Finish ad playback
            ottPlayer.onAdEventListeners.forEach { it.onAdEvent(currentAd!!.type, currentAd!!.breakIndex) }

            // Remove the skipped ad from tracking
            skippedAdKey = null
            currentAd = null

            return
        }

        // Get latest information about current ad
        val ad = getCurrentAd() ?: return

        val position = getPosition()?.toLong() ?: return

        // Check whether the current ad was skipped - if so,
        // we can ignore any propagation of updates for it...
        when {
            skippedAdKey != null -> when {
                // As long as the key is the same, we are still playing the skipped ad
                getAdKey(ad) == skippedAdKey -> return
                // Otherwise, remove the skipped ad and take a look at the next ad
                else -> {
                    skippedAdKey = null
                    currentAd = null
                }
            }
        }

        // If started on a new ad...
        when {
            // The COMPLETED event for the previous ad is sent before STARTED for the new one, so
            // listeners see them in order.
            ad.adId != currentAd?.adId -> {
                when {
                    // Finish previous ad
                    currentAd != null -> ottPlayer.onAdEventListeners.forEach { it.onAdStateChanged(AdState.COMPLETED, currentAd!!) }
                }

                // Start propagation for this ad
                ottPlayer.onAdEventListeners.forEach { it.onAdStateChanged(AdState.STARTED, ad) }

                // Reset progress tracking state for this new ad
                firstQuartileSent = false
                midpointSent = false
                thirdQuartileSent = false
                progressStarted = false
                lastPositionMs = -1L

                currentAd = ad
            }
        }

        // Track playback progress of the ad.
        // Progress is reported only after the position has advanced by less
        // than 5 s between two polls; afterwards only forward moves are reported.
        if (!progressStarted) {
            // One sample alone does not start progress. From -1, a position of 200 only records
            // 200, and a next position of 230 starts reporting. A jump of 5 s or more, or a
            // backward move, resets the baseline to -1.
            if (position > lastPositionMs && position - lastPositionMs < 5000) {
                if (lastPositionMs != -1L) {
                    progressStarted = true
                }
                lastPositionMs = position
            } else {
                lastPositionMs = -1L
            }
        } else if (position > lastPositionMs) {
            ottPlayer.onAdPlaybackListeners.forEach {
                it.onAdProgress(ad, position, ad.duration)
            }

            // Send first/middle/third quartiles
            val percentage = 1f * position / ad.duration
            // At most one quartile is sent per poll. A jump to 60 % sends FIRST_QUARTILE now and
            // MIDPOINT on the next forward poll.
            when {
                !firstQuartileSent && percentage >= 0.25f -> {
                    ottPlayer.onAdPlaybackListeners.forEach {
                        it.onAdQuartile(
                            ad,
                            VideoAdProgressListener.AdQuartile.FIRST_QUARTILE
                        )
                    }
                    firstQuartileSent = true
                }

                !midpointSent && percentage >= 0.5f -> {
                    ottPlayer.onAdPlaybackListeners.forEach {
                        it.onAdQuartile(
                            ad,
                            VideoAdProgressListener.AdQuartile.MIDPOINT
                        )
                    }
                    midpointSent = true
                }

                !thirdQuartileSent && percentage >= 0.75f -> {
                    ottPlayer.onAdPlaybackListeners.forEach {
                        it.onAdQuartile(
                            ad,
                            VideoAdProgressListener.AdQuartile.THIRD_QUARTILE
                        )
                    }
                    thirdQuartileSent = true
                }
            }

            lastPositionMs = position
        }
    }

    /**
     * For example, break 2 and ad 3 give 2003. Keys stay distinct only while adIndex is below
     * 1000.
     */
    private fun getAdKey(ad: Ad): Int = (ad.breakIndex * 1000) + ad.adIndex

    /**
     * Resumes playback if the player was playing when the ad was clicked
     * and is now paused while an ad is playing.
     */
    fun resumePlayback() {
        // Resuming happens only when paused during an ad after a click that interrupted playback.
        val wasContentPlaying = !ottPlayer.isPlaying && ottPlayer.isAdPlaying && wasPlaying
        when {
            !wasContentPlaying -> return
        }

        wasPlaying = false
        ottPlayer.isPlaying = true
    }

    companion object {
        private fun logSkipResult(value: String) {
            // evaluateJavascript returns the script result as JSON, so a boolean true arrives as
            // the text true.
            val success = value == "true"
            if (!success) {
                AppLogger.warn("ImaManager", "skipAd() - Failed to evaluate JavaScript")
            }
        }
    }
}
