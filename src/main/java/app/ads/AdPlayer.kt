package app.ads

import app.playback4.Ad
import v.d_2

interface AdPlayer {
    /**
     * The listener defaults to a no-op, so callers may click without handling the result.
     */
    fun clickAd(listener: (d_2.d_3) -> Unit = { _ -> })
    fun skipAd2()
    fun getPosition(): Long?
    fun getCurrentAd(): Ad?
}
