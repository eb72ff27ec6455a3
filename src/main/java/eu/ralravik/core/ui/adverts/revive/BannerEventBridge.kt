package eu.ralravik.core.ui.adverts.revive

import android.webkit.JavascriptInterface
import android.webkit.WebView
import eu.ralravik.core.ui.adverts.AdvertZone
import kotlinx.serialization.json.Json
import app.log.LogHub
import app.log.LogLevel
import app.ui.util.hideWhenLaidOut
import app.ui.util.showZone

/**
 * JavaScript bridge for receiving advertising banner events from WebView.
 *
 * This class handles communication between the JavaScript advertising WebView
 * and the Android native code. It receives JSON-encoded events via [JavascriptInterface]
 * and processes them to show/hide banner ads, track events, or handle errors.
 *
 * @property trackEvent Callback for tracking banner events
 * @property navigateToUrl Callback for navigating to the URL of a tracked banner event
 * @property onNoFill Callback triggered when no banner could be loaded
 * @property advertZone The AdvertZone container showing the banner
 * @property adView The WebView displaying the advertisement content
 * @property logger Logger for debugging advertising events and errors
 * @property json Kotlinx Serialization JSON instance for parsing BannerEvent objects
 */
class BannerEventBridge(
    private val trackEvent: (BannerEvent.TrackEvent.TrackEventData) -> Unit,
    private val navigateToUrl: (url: String) -> Unit,
    private val onNoFill: () -> Unit,
    private val advertZone: AdvertZone,
    private val adView: WebView,
    private val logger: LogHub,
    private val json: Json = Json {
        /**
         * Unknown fields from the script are ignored, and the "type" field selects the BannerEvent
         * subclass.
         */
        ignoreUnknownKeys = true
        classDiscriminator = "type"
    }
) {
    /**
     * Pending event pair containing banner ID and zone ID.
     * Set only when the rendered banner doesn't support track events.
     */
    var lastPair: Pair<Int, Int>? = null
        // A later render that supports track events clears the stored pair back to null.
        private set

    /**
     * Handles parsed banner events from JavaScript.
     *
     * Processes different types of banner lifecycle events:
     * - RenderSuccess: Shows the banner and stores pending event data if the banner doesn't support track events
     * - TrackEvent: Sends analytics data and opens the target URL
     * - Error states (LoadingError, NotFound, RequestError): Reports no fill and hides the banner
     * - Request states (RequestStart, RequestSuccess): No action needed
     *
     * @param event The parsed banner event from JavaScript
     */
    private fun handleEvent(event: BannerEvent) {
        when (event) {
            is BannerEvent.RenderSuccess -> with(event.data) {
                // Only banners without track event support leave an id pair behind for the caller
                // to read.
                lastPair = if (supportsTrackEvent) {
                    null
                } else {
                    bannerId to zoneId
                }
                advertZone.showZone(adView, isResponsive, height)
            }

            is BannerEvent.TrackEvent -> {
                // Tracking is sent before navigation, so the event is recorded even if opening the
                // URL leaves the screen.
                trackEvent(event.data)
                navigateToUrl(event.data.url)
            }

            is BannerEvent.LoadingError,
            is BannerEvent.NotFound,
            is BannerEvent.RequestError -> {
                // No fill is reported before the zone hides, and the zone hides only after it has
                // been laid out.
                onNoFill()
                advertZone.hideWhenLaidOut()
                logger.withCurrent(LogLevel.DEBUG) {
                    it.log("Error loading banner: $event")
                }
            }

            is BannerEvent.RequestStart,
            is BannerEvent.RequestSuccess -> {}
        }
    }

    /**
     * JavaScript interface method for receiving banner events.
     *
     * It deserializes the JSON event data and delegates to [handleEvent].
     *
     * @param data JSON string containing the serialized BannerEvent
     */
    @JavascriptInterface
    fun onEvent(data: String?) {
        // A null payload is ignored silently, without logging.
        data ?: return
        try {
            // This runs on a thread the WebView owns, not the main thread, so handleEvent is posted
            // to the view's UI thread.
            json.decodeFromString<BannerEvent>(data).let { event -> adView.post { handleEvent(event) } }
        } catch (e: Exception) {
            logger.withCurrent(LogLevel.DEBUG) {
                it.log("Failed to parse event JSON: ${e.message}")
            }
        }
    }
}
