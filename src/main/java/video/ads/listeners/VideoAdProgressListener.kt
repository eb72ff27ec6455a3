/*
 * Ad progress callbacks for quartiles and position or duration updates; both default to no-ops.
 */
package video.ads.listeners

import app.playback4.Ad

interface VideoAdProgressListener {
    fun onAdQuartile(ad: Ad, event: AdQuartile) {}
    fun onAdProgress(ad: Ad, position: Long, duration: Long) {}
    enum class AdQuartile {
        FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE
    }
}
