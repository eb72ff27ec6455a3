/*
 * Converts an IMA ad into the app's Ad, throwing unless it is an AdImpl. Times in seconds become
 * milliseconds, the pod index picks the ad type, and adPosition is shifted down by one.
 */
package app.util5

import android.net.Uri

import app.playback4.Ad

import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import com.google.ads.interactivemedia.v3.impl.data.AdImpl

fun ImaAd.toAdInfo(): Ad {
    val ourAd = this as? AdImpl ?: error("Unknown Ad implementation")

    return Ad(
        id = ourAd.adId,
        type = when (ourAd.adPodInfo.podIndex) {
            -1 -> Ad.AdType.POSTROLL
            // Pod index -1 reads as postroll, 0 as preroll, and anything else as midroll.
            0 -> Ad.AdType.PREROLL
            else -> Ad.AdType.MIDROLL
        },
        title = ourAd.title,
        description = ourAd.description,
        durationMs = (ourAd.duration * 1000).toLong(),
        position = ourAd.adPodInfo.adPosition - 1,
        minSkipOffsetMs = if (ourAd.skipTimeOffset == -1.0) {
            null
        } else if (ourAd.skipTimeOffset + 1 >= ourAd.duration) {
            // A skip point within a second of the end counts as none: for a 15 s ad, offset 14.5
            // gives 15.5 ≥ 15, so null, while offset 5 gives 5000 ms.
            null
        } else {
            (ourAd.skipTimeOffset * 1000).toLong()
        },
        clickThroughUri = ourAd.clickThruUrl?.let(Uri::parse),
        podIndex = ourAd.adPodInfo.podIndex,
        totalAdsInPod = ourAd.adPodInfo.totalAds,
        timeOffset = (ourAd.adPodInfo.timeOffset * 1000).toLong()
    )
}
