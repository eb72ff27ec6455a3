/*
 * Keeps an overlay view in step with the player fragment's ad and cast events, and mirrors its
 * visibility to a cast receiver. attach registers three listeners on the fragment and detach
 * removes them, so fragment is non-null only between the two calls. An ad starting hides the
 * overlay. A new cast connection resends showOverlay if the overlay is showing. setOverlayVisible
 * fades the view and sends the matching command.
 */
package app.player5

import android.view.View
import com.evnorix.ottplayer.OttPlayerFragment
import content.MediaInfo
import video.ads.listeners.AdEventListener
import video.ads.listeners.OnCastDeviceStateListener
import video.ads.listeners.PlayerEventListener
import app.playback4.Ad
import app.playback4.CastState
import org.json.JSONObject
import utils.removeIfPresent

class OverlayController {
    private var fragment: OttPlayerFragment? = null
    private var overlayView: View? = null
    /**
     * Long.MIN_VALUE means no midroll position is recorded. A MIDROLL ad event stores the content
     * position, and hiding the overlay clears it.
     */
    private var midrollPosition  = Long.MIN_VALUE
    private var hideTime = 0L

    private val playbackListener = object : PlayerEventListener {
        override fun onSeek(position: Long, duration: Long) {
            onProgress(position, duration)
        }
    }

    private val adListener = object : AdEventListener {
        override fun onAdEvent(type: Ad.AdType, index: Int) {
            if (type == Ad.AdType.MIDROLL) {
                // Falls back to Long.MIN_VALUE when no fragment is attached.
                midrollPosition = fragment?.contentPosition2 ?: Long.MIN_VALUE
            }
            updateProgress()
        }
        override fun onAdStateChanged(event: AdEventListener.AdState, ad: Ad) {
            if (event == AdEventListener.AdState.STARTED) {
                // Only STARTED hides the overlay; other ad states leave it as it is.
                setOverlayVisible(false)
            }
        }
    }

    private val stateListener = object : OnCastDeviceStateListener {
        override fun onCastStateChanged(state: CastState) {
            if (state == CastState.CONNECTED) {
                getOverlayView()?.let {
                    // A faded-out view stays VISIBLE at alpha 0, so alpha is checked as well. The
                    // command brings the newly connected receiver in line with the local overlay.
                    if (it.visibility == View.VISIBLE && it.alpha > 0) {
                        sendCommand("showOverlay")
                    }
                }
            }
        }
    }

    fun onPlayerEvent(event: MediaInfo.PlayerEvent) = Unit
    fun onProgress(position: Long, duration: Long) = Unit

    fun attach(player: OttPlayerFragment) {
        fragment = player
        player.onAdEventListeners2 += adListener
        player.onPlaybackListeners2 += playbackListener
        player.onCastEventListeners2 += stateListener
    }

    fun detach() {
        // The ?. calls let detach run even when nothing is attached.
        fragment?.onAdEventListeners2?.removeIfPresent(adListener)
        fragment?.onPlaybackListeners2?.removeIfPresent(playbackListener)
        fragment?.onCastEventListeners2?.removeIfPresent(stateListener)
        fragment = null
    }

    fun getOverlayView(): View? {
        return overlayView
    }

    fun setOverlayView(overlayView: View?) {
        this.overlayView = overlayView
    }

    fun updateProgress() {
        val fragment = fragment ?: return
        onProgress(fragment.contentPosition2, fragment.contentDuration2)
    }

    fun sendCommand(command: String) {
        // Sends {"command": command} under the "productPlacement" name. Nothing is sent when there
        // is no fragment or player view.
        fragment?.getPlayerView()?.sendCastMessage("productPlacement", JSONObject().put("command", command))
    }

    fun setOverlayVisible(visible: Boolean) {
        val overlay = overlayView ?: return
        if (visible) {
            // A GONE view is made VISIBLE at alpha 0, so it fades in instead of appearing at once.
            if (overlay.visibility == View.GONE) {
                overlay.visibility = View.VISIBLE
                overlay.alpha      = 0f
            }
            // Only a fully transparent view starts the fade-in. While an animation is between 0
            // and 1, neither the show nor the hide branch runs, so no duplicate command is sent.
            if (overlay.alpha == 0f) {
                overlay.animate()
                    .alpha(1f)
                    .start()
                sendCommand("showOverlay")
            }
        } else if (overlay.visibility == View.VISIBLE && overlay.alpha == 1f) {
            // Hiding applies only to a fully opaque view. It leaves the view VISIBLE at alpha 0,
            // which is why showing checks alpha and not only visibility.
            hideTime       = System.currentTimeMillis()
            midrollPosition = Long.MIN_VALUE
            overlay.animate()
                .alpha(0f)
                .start()
            sendCommand("hideOverlay")
        }
    }
}
