/*
 * Implements AdsConfig with values of two lifetimes. Zone switches, provider names, the consent
 * and enable flags and the color scales call the zones or flags supplier on every access, so each
 * read sees whatever source the supplier returns at that moment. Zone ids and ad unit ids are
 * string resources, wrapped once by resourceValue and cached behind lazy delegates, so each getter
 * returns the same ObservableValue from its first call on. The AdMob switch is cached the same way
 * but read as a boolean resource.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.ads.analytics.ColorScale
import app.config.AdZoneConfigSource
import app.config.AdsConfig
import app.config.ColorScaleProvider
import app.config.FeatureFlags
import app.config.ObservableValue
import eu.ralravik.RalraVik_cz.R

/**
 * Advertising config: zone switches from the ad zone config, providers from the feature flags
 * (the secondary provider serves underage users), and zone ids and AdMob units from
 * the config resources, where an empty id means none is configured. Every fallback unit is the
 * one fallback unit resource.
 */
internal class AdsConfigImpl(
    private val factory: ConfigFactory,
    private val zones: () -> AdZoneConfigSource,
    private val flags: () -> FeatureFlags,
) : AdsConfig {

    /**
     * The resource read is handed to createCallConfig as a lambda, so the factory decides when it
     * runs, not this call.
     */
    private fun resourceValue(resId: Int): ObservableValue<String> =
        factory.createCallConfig { factory.getStringResource(resId) }

    /**
     * Not cached: two reads of zoneMatches call zones() twice and may get values from two
     * different sources.
     */
    override val zoneMatches: ObservableValue<Boolean>
        get() = zones().getMatchesZoneEnabled()

    override val zoneDetail: ObservableValue<Boolean>
        get() = zones().getDetailZoneEnabled()

    override val zoneLeagueList: ObservableValue<Boolean>
        get() = zones().getLeagueListZoneEnabled()

    override val zoneNewsList: ObservableValue<Boolean>
        get() = zones().getNewsListZoneEnabled()

    override val zoneNewsArticle: ObservableValue<Boolean>
        get() = zones().getNewsArticleZoneEnabled()

    override val zoneMatchesMediumRectangle: ObservableValue<Boolean>
        get() = zones().getMatchesMediumRectangleZoneEnabled()

    override val zoneDetailMediumRectangle: ObservableValue<Boolean>
        get() = zones().getDetailMediumRectangleZoneEnabled()

    override val zoneDetailExtraMediumRectangle: ObservableValue<Boolean>
        get() = zones().getDetailExtraMediumRectangleZoneEnabled()

    /**
     * The three detail large-banner switches map to source getters named without the detail
     * prefix: stats, h2h and lineups.
     */
    override val zoneDetailStatsLargeBanner: ObservableValue<Boolean>
        get() = zones().getStatsLargeBannerEnabled()

    override val zoneDetailH2HLargeBanner: ObservableValue<Boolean>
        get() = zones().getH2hLargeBannerEnabled()

    override val zoneDetailLineupsLargeBanner: ObservableValue<Boolean>
        get() = zones().getLineupsLargeBannerEnabled()

    /**
     * A lazy delegate is synchronized by default, so concurrent first calls still build one value,
     * and every later call returns that instance.
     */
    private val newsDetailsZoneIdValue by lazy { resourceValue(R.string.ads_zone_news_details) }

    override fun newsDetailsZoneId(): ObservableValue<String> = newsDetailsZoneIdValue

    private val leftMenuZoneIdValue by lazy { resourceValue(R.string.ads_zone_left_menu) }

    override fun leftMenuZoneId(): ObservableValue<String> = leftMenuZoneIdValue

    private val rightMenuZoneIdValue by lazy { resourceValue(R.string.ads_zone_right_menu) }

    override fun rightMenuZoneId(): ObservableValue<String> = rightMenuZoneIdValue

    private val matchDetailsZoneIdValue by lazy { resourceValue(R.string.ads_zone_match_details) }

    override fun matchDetailsZoneId(): ObservableValue<String> = matchDetailsZoneIdValue

    private val matchSummaryZoneIdValue by lazy { resourceValue(R.string.ads_zone_match_summary) }

    override fun matchSummaryZoneId(): ObservableValue<String> = matchSummaryZoneIdValue

    private val startpageZoneIdValue by lazy { resourceValue(R.string.ads_zone_startpage) }

    override fun startpageZoneId(): ObservableValue<String> = startpageZoneIdValue

    /**
     * The local and national zone ids follow the same pattern, each from its own string resource.
     */
    private val localZoneIdValue by lazy { resourceValue(R.string.ads_zone_local) }

    override fun localZoneId(): ObservableValue<String> = localZoneIdValue

    private val nationalZoneIdValue by lazy { resourceValue(R.string.ads_zone_national) }

    override fun nationalZoneId(): ObservableValue<String> = nationalZoneIdValue

    /**
     * The matches, live and hot tab zone ids are separate resources, so each tab can carry a
     * different zone, or none when its id is empty.
     */
    private val matchesTabZoneIdValue by lazy { resourceValue(R.string.ads_zone_matches_tab) }

    override fun matchesTabZoneId(): ObservableValue<String> = matchesTabZoneIdValue

    private val liveTabZoneIdValue by lazy { resourceValue(R.string.ads_zone_live_tab) }

    override fun liveTabZoneId(): ObservableValue<String> = liveTabZoneIdValue

    private val hotTabZoneIdValue by lazy { resourceValue(R.string.ads_zone_hot_tab) }

    override fun hotTabZoneId(): ObservableValue<String> = hotTabZoneIdValue

    /**
     * Provider names are read through the flags supplier on each call and are never cached here.
     */
    override fun primaryProvider(): ObservableValue<String> = flags().adsProviderValue

    override fun secondaryProvider(): ObservableValue<String> = flags().adsProviderUnderageValue

    /**
     * The choice of provider follows the consentGranted flag as it is; nothing in this class
     * negates or combines it.
     */
    override fun useSecondaryProvider(): ObservableValue<Boolean> = flags().consentGranted

    /**
     * This global switch is exposed on its own; no getter here combines it with the per-zone
     * switches above.
     */
    override fun isZoneEnabled(): ObservableValue<Boolean> = flags().adsEnabled

    /**
     * The Revive object is built with the class, but its zone id resource is read only on the
     * first zoneId() call. The private property and the function share one name, which Kotlin
     * allows.
     */
    private val revive = object : AdsConfig.Revive {
        private val zoneId by lazy { resourceValue(R.string.ads_revive_zone) }

        override fun zoneId(): ObservableValue<String> = zoneId
    }

    override fun revive(): AdsConfig.Revive = revive

    /**
     * The badge rating scales, by scale index.
     */
    override val colorScales: ColorScaleProvider = object : ColorScaleProvider {
        // Scales are looked up through flags() on each call, so a changed rating-scale flag
        // applies at the next lookup; the index is passed on unchanged.
        override fun getScale(index: Int): ColorScale = flags().badgesRatingScale.getScale(index)

        override fun getDefaultScale(): ColorScale = flags().badgesRatingScale.getFallbackScale()
    }

    /**
     * Calls getBooleanResource directly, since resourceValue only reads strings.
     */
    private val admobEnabled by lazy { factory.createCallConfig { factory.getBooleanResource(R.string.ads_admob_enabled) } }

    override fun admobEnabled(): ObservableValue<Boolean> = admobEnabled

    /**
     * This is one shared instance: fallbackBannerAdUnitId() and fallbackSplashAdUnitId() return
     * the very same ObservableValue, so observing either one sees the same value.
     */
    private val fallbackAdUnitId by lazy { resourceValue(R.string.ad_unit_fallback) }

    private val bannerAdUnitId by lazy { resourceValue(R.string.ad_unit_banner) }

    override fun bannerAdUnitId(): ObservableValue<String> = bannerAdUnitId

    override fun fallbackBannerAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val interstitialAdUnitId by lazy { resourceValue(R.string.ad_unit_interstitial) }

    override fun interstitialAdUnitId(): ObservableValue<String> = interstitialAdUnitId

    override fun fallbackInterstitialAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    /**
     * Each format has its own lazy primary id, while its fallback getter returns the shared
     * fallback value.
     */
    private val rewardedAdUnitId by lazy { resourceValue(R.string.ad_unit_rewarded) }

    override fun rewardedAdUnitId(): ObservableValue<String> = rewardedAdUnitId

    override fun fallbackRewardedAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val nativeAdUnitId by lazy { resourceValue(R.string.ad_unit_native) }

    override fun nativeAdUnitId(): ObservableValue<String> = nativeAdUnitId

    override fun fallbackNativeAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val appOpenAdUnitId by lazy { resourceValue(R.string.ad_unit_app_open) }

    override fun appOpenAdUnitId(): ObservableValue<String> = appOpenAdUnitId

    override fun fallbackAppOpenAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val rewardedInterstitialAdUnitId by lazy { resourceValue(R.string.ad_unit_rewarded_interstitial) }

    override fun rewardedInterstitialAdUnitId(): ObservableValue<String> = rewardedInterstitialAdUnitId

    override fun fallbackRewardedInterstitialAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val mediationAdUnitId by lazy { resourceValue(R.string.ad_unit_mediation) }

    override fun mediationAdUnitId(): ObservableValue<String> = mediationAdUnitId

    override fun fallbackMediationAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val mrecAdUnitId by lazy { resourceValue(R.string.ad_unit_mrec) }

    override fun mrecAdUnitId(): ObservableValue<String> = mrecAdUnitId

    override fun fallbackMrecAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val adManagerAdUnitId by lazy { resourceValue(R.string.ad_unit_ad_manager) }

    override fun adManagerAdUnitId(): ObservableValue<String> = adManagerAdUnitId

    override fun fallbackAdManagerAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val splashAdUnitId by lazy { resourceValue(R.string.ad_unit_splash) }

    override fun splashAdUnitId(): ObservableValue<String> = splashAdUnitId

    override fun fallbackSplashAdUnitId(): ObservableValue<String> = fallbackAdUnitId

    private val collapsibleAdUnitId by lazy { resourceValue(R.string.ad_unit_collapsible) }

    override fun collapsibleAdUnitId(): ObservableValue<String> = collapsibleAdUnitId

    /**
     * Like the other fallback getters, this one forces the shared lazy value if nothing has read
     * it earlier.
     */
    override fun fallbackCollapsibleAdUnitId(): ObservableValue<String> = fallbackAdUnitId

}
