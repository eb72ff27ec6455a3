/*
 * Builds the admob entry for the zone controller by pairing the shared AdManagerContract with a
 * new AdMobBannerAd for the given context. The device width in dp is read at each call and used as
 * the banner width. Each call makes its own AdMobBannerAd, so a cached view is never shared
 * between holders.
 */
package ads

import android.content.Context
import app.ads2.AdManagerContract
import app.ads4.AdZoneController
import app.analytics2.AnalyticsLogger
import app.log.LogHub
import app.url.DebugMode
import app.lifecycle6.DeviceSizeProvider

class AdMobBannerProvider(
    private val adMobProvider: AdManagerContract,
    private val logger: LogHub,
    private val debugMode: DebugMode,
    private val analytics: AnalyticsLogger,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val amazonZoneIdProvider: AdUnitConfig,
) {
    fun createAdProvider(context: Context): AdZoneController.Holder {
        return AdZoneController.Holder(
            adProvider = adMobProvider,
            adViewProvider = AdMobBannerAd(
                context = context,
                logger = logger,
                debugMode = debugMode,
                analytics = analytics,
                amazonZoneIdProvider = amazonZoneIdProvider,
                adWidth = deviceSizeProvider.widthDp()
            ),
            name = "admob"
        )
    }
}
