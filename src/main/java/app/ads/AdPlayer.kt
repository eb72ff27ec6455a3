/*
 * Contract a player implements so callers can click or skip an ad and query its state.
 */
package app.ads

import app.playback4.Ad
import androidx.browser.customtabs.CustomTabsIntent

interface AdPlayer {
    fun clickAd(listener: (CustomTabsIntent.Builder) -> Unit = { _ -> })
    fun skipAd2()
    fun getPosition(): Long?
    fun getCurrentAd(): Ad?
}
