package app.util5

import ads.AdsPlayer
import app.ads3.ImaAdsLoaderPlus

// Reads the private ads loader field by reflection
internal fun AdsPlayer.getAdsLoader(): ImaAdsLoaderPlus =
    javaClass.getDeclaredField("adsLoader").let { f ->
        f.isAccessible = true
        // Throws if the field is missing or holds another type.
        f[this] as ImaAdsLoaderPlus
    }
