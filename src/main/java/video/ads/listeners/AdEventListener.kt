/*
 * Ad callbacks: implementers must handle state changes, while the error and event callbacks
 * default to no-ops.
 */
package video.ads.listeners

import app.playback4.Ad

interface AdEventListener {
    fun onAdStateChanged(adState: AdState, ad: Ad)
    fun onAdError(errorCode: Int, message: String) {}
    fun onAdEvent(type: Ad.AdType, ad: Int) {}

    enum class AdState {
        STARTED, SKIPPED, COMPLETED, CLICKED
    }
}
