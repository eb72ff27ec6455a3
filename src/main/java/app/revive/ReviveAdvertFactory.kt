/*
 * Builds a Revive ad slot. The factory holds the shared dependencies. Each buildReviveConfig call
 * pairs the provider with a new ReviveBanner, which gets its own BannerUrlBuilder, and tags the
 * pair "revive" in an AdHolder.
 */
package app.revive

import android.content.Context
import app.ads2.AdManagerContract
import app.ads4.AdZoneController.Holder as AdHolder
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.log.LogHub
import app.navigation6.Navigator
import app.settings.push.PushSettingsToggle
import app.url.DebugMode
import ads.config.BannerUrlBuilder
import eu.ralravik.core.ui.adverts.revive.ReviveBanner

class ReviveAdvertFactory(
    val reviveProvider: AdManagerContract,
    val navigator: Navigator,
    val adNetworksModel: PushSettingsToggle,
    val debugMode: DebugMode,
    val analytics: AnalyticsLogger,
    val config: AppConfig,
    val logger: LogHub,
    val versionName: String,
) {
    fun buildReviveConfig(context: Context): AdHolder {
        // Zone id and project id are passed as lambdas, so config is read only when the builder
        // calls them, not here. The generator URL override is passed only while its debug switch
        // is on; otherwise the builder gets null.
        return AdHolder(
            reviveProvider,
            ReviveBanner(
                logger,
                context,
                navigator,
                adNetworksModel,
                debugMode,
                analytics,
                versionName,
                BannerUrlBuilder(
                    { config.ads().revive().zoneId().get() },
                    { config.project().id() },
                    debugMode.bannerGeneratorUrlOverride.takeIf { debugMode.isBannerGeneratorUrlOverrideEnabled },
                ),
            ),
            "revive",
        )
    }
}
