/*
 * Zone switches are read-only ObservableValue<Boolean> properties, while zone ids, providers and
 * ad unit ids are functions returning ObservableValue<String>; revive() returns the nested Revive
 * holder and colorScales is a plain provider.
 */
package app.config

/**
 * Advertising: which ad zones show, the zone ids of each screen, the ad providers (the networks a
 * view's zone asks in turn), the Revive zone and the AdMob ad unit ids (each with a fallback unit).
 */
interface AdsConfig {
    /**
     * Eleven zone switches follow, one per screen area; they match AdZoneConfigSource's zone
     * getters by name only, and this interface does not tie the two together.
     */
    val zoneMatches: ObservableValue<Boolean>

    val zoneDetail: ObservableValue<Boolean>

    val zoneLeagueList: ObservableValue<Boolean>

    val zoneNewsList: ObservableValue<Boolean>

    val zoneNewsArticle: ObservableValue<Boolean>

    val zoneMatchesMediumRectangle: ObservableValue<Boolean>

    val zoneDetailMediumRectangle: ObservableValue<Boolean>

    val zoneDetailExtraMediumRectangle: ObservableValue<Boolean>

    val zoneDetailStatsLargeBanner: ObservableValue<Boolean>

    val zoneDetailH2HLargeBanner: ObservableValue<Boolean>

    val zoneDetailLineupsLargeBanner: ObservableValue<Boolean>

    /**
     * Each screen or tab has its own zone id as a separate observable string.
     */
    fun newsDetailsZoneId(): ObservableValue<String>

    fun leftMenuZoneId(): ObservableValue<String>

    fun rightMenuZoneId(): ObservableValue<String>

    fun matchDetailsZoneId(): ObservableValue<String>

    fun matchSummaryZoneId(): ObservableValue<String>

    fun startpageZoneId(): ObservableValue<String>

    fun localZoneId(): ObservableValue<String>

    fun nationalZoneId(): ObservableValue<String>

    fun matchesTabZoneId(): ObservableValue<String>

    fun liveTabZoneId(): ObservableValue<String>

    fun hotTabZoneId(): ObservableValue<String>

    /**
     * primaryProvider and secondaryProvider name two providers, and useSecondaryProvider is a
     * separate switch; the interface does not itself pick between them.
     */
    fun primaryProvider(): ObservableValue<String>

    fun secondaryProvider(): ObservableValue<String>

    fun useSecondaryProvider(): ObservableValue<Boolean>

    /**
     * A single switch that takes no zone argument, unlike the per-zone properties above.
     */
    fun isZoneEnabled(): ObservableValue<Boolean>

    fun revive(): Revive

    fun admobEnabled(): ObservableValue<Boolean>

    /**
     * From here the AdMob ids come in 11 pairs, each unit id followed by its fallback; adding a
     * format means adding both methods to keep the pairing.
     */
    fun bannerAdUnitId(): ObservableValue<String>

    fun fallbackBannerAdUnitId(): ObservableValue<String>

    fun interstitialAdUnitId(): ObservableValue<String>

    fun fallbackInterstitialAdUnitId(): ObservableValue<String>

    fun rewardedAdUnitId(): ObservableValue<String>

    fun fallbackRewardedAdUnitId(): ObservableValue<String>

    fun nativeAdUnitId(): ObservableValue<String>

    fun fallbackNativeAdUnitId(): ObservableValue<String>

    fun appOpenAdUnitId(): ObservableValue<String>

    fun fallbackAppOpenAdUnitId(): ObservableValue<String>

    fun rewardedInterstitialAdUnitId(): ObservableValue<String>

    fun fallbackRewardedInterstitialAdUnitId(): ObservableValue<String>

    fun mediationAdUnitId(): ObservableValue<String>

    fun fallbackMediationAdUnitId(): ObservableValue<String>

    fun mrecAdUnitId(): ObservableValue<String>

    fun fallbackMrecAdUnitId(): ObservableValue<String>

    fun adManagerAdUnitId(): ObservableValue<String>

    fun fallbackAdManagerAdUnitId(): ObservableValue<String>

    fun splashAdUnitId(): ObservableValue<String>

    fun fallbackSplashAdUnitId(): ObservableValue<String>

    fun collapsibleAdUnitId(): ObservableValue<String>

    fun fallbackCollapsibleAdUnitId(): ObservableValue<String>

    /**
     * The rating colour scales statistics rows are drawn with, by scale index.
     */
    val colorScales: ColorScaleProvider

    /**
     * Holds only the Revive zone id, grouped apart from the zone ids above.
     */
    interface Revive {
        fun zoneId(): ObservableValue<String>
    }
}
