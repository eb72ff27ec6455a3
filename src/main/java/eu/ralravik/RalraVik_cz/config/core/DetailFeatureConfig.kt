/*
 * Builds the detail screen's betting and odds feature flags from a ConfigFactory and answers the
 * GambleConfig queries by combining each flag with two runtime providers. Each flag is created
 * lazily by a companion builder on first read, and every query re-reads the flag's current value
 * with get(). Most odds-related queries also require oddsEnabledProvider to be true, while the
 * broadcasting-bookmaker and gambling-text queries are driven by isUnderageProvider instead. The
 * debug mode can force only the live FSDS query, and even then the live-odds gate still applies.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.GambleConfig
import app.config.ObservableValue
import app.config5.ConfigKey
import resources.ResourceIds
import app.url.DebugMode

/**
 * Feature configuration for the detail screen (odds/betting features).
 * 
 * AI-hints:
 * - Uses lazy initialization for all config values.
 * - Implements AdZoneHandler interface.
 */
internal class DetailFeatureConfig(
    private val factory: ConfigFactory,
    private val oddsEnabledProvider: ObservableValue<Boolean>,
    private val isUnderageProvider: ObservableValue<Boolean>,
    private val debugMode: DebugMode
) : GambleConfig {

    /**
     * Each delegate passes this to a companion builder that reads self.factory, so no config
     * object is created until its property is first read; after that the same instance is reused
     * and queried again on every call.
     */
    val oddsComparisonEnabled by lazy { buildOddsComparisonEnabled(this) }
    val affiliateEnabled by lazy { buildAffiliateEnabled(this) }
    private val betslipEnabled by lazy { buildBetslipEnabled(this) }
    val oddsEnabled by lazy { buildOddsEnabled(this) }
    val odds2WidgetEnabled by lazy { buildOdds2WidgetEnabled(this) }
    val odds2WidgetZenroLinEnabled by lazy { buildOdds2WidgetZenroLinEnabled(this) }
    val oddsLiveEnabled by lazy { buildOddsLiveEnabled(this) }
    val oddsLiveFsdsEnabled by lazy { buildOddsLiveFsdsEnabled(this) }
    val oddsLiveBetButtonEnabled by lazy { buildOddsLiveBetButtonEnabled(this) }
    val prematchOddsFsdsEnabled by lazy { buildPrematchOddsFsdsEnabled(this) }
    private val oddsPostmatchButtonEnabled by lazy { buildOddsPostmatchButtonEnabled(this) }
    private val oddsPrematchButtonEnabled by lazy { buildOddsPrematchButtonEnabled(this) }
    private val broadcastingEnabled by lazy { buildBroadcastingEnabled(this) }
    val broadcastingBookmakersDisabled by lazy { buildBroadcastingBookmakersDisabled(this) }
    val oddsSummaryImagesDisabled by lazy { buildSummaryImagesDisabled(this) }
    private val oddsSummaryRedirectToOdds by lazy { buildOddsSummaryRedirectToOdds(this) }
    val summaryGamblingTextEnabled by lazy { buildSummaryGamblingTextEnabled(this) }


    /**
     * Both the feature flag and the runtime odds gate must be true; for example, a flag of true
     * with oddsEnabledProvider false gives false.
     */
    override fun isOddsEnabled(): Boolean = oddsEnabled.get() && oddsEnabledProvider.get()
    /**
     * The debug switch can stand in only for the FSDS flag, never for the live-odds check. For
     * example, with isForceDetailZenroLinFsds true, oddsLiveEnabled true and oddsEnabledProvider
     * false, the result is false.
     */
    override fun isOddsLiveFsdsEnabled(): Boolean = (debugMode.isForceDetailZenroLinFsds || oddsLiveFsdsEnabled.get()) && isOddsLiveEnabled()
    override fun isOddsComparisonEnabled(): Boolean = oddsComparisonEnabled.get() && oddsEnabledProvider.get()
    /**
     * Unlike the odds queries, broadcasting is not gated by oddsEnabledProvider or by the underage
     * provider.
     */
    override fun isBroadcastingEnabled(): Boolean = broadcastingEnabled.get()
    override fun isAffiliateEnabled(): Boolean = affiliateEnabled.get() && oddsEnabledProvider.get()
    override fun isOddsPostmatchButtonEnabled(): Boolean = oddsPostmatchButtonEnabled.get() && oddsEnabledProvider.get()
    /**
     * This flag, the two Odds2 widget flags and broadcasting are the only queries that return
     * their config value unchanged, without checking any provider.
     */
    override fun isPrematchOddsFsdsEnabled(): Boolean = prematchOddsFsdsEnabled.get()
    override fun isOdds2WidgetEnabled(): Boolean = odds2WidgetEnabled.get()
    override fun isOddsPrematchButtonEnabled(): Boolean = oddsPrematchButtonEnabled.get() && oddsEnabledProvider.get()
    /**
     * Uses OR, so an underage user always gets the bookmakers disabled; for example, a flag of
     * false with isUnderageProvider true gives true.
     */
    override fun isBroadcastingBookmakersDisabled(): Boolean = broadcastingBookmakersDisabled.get() || isUnderageProvider.get()
    /**
     * An underage user suppresses the text even when the flag is on: a flag of true with
     * isUnderageProvider true gives false.
     */
    override fun isSummaryGamblingTextEnabled(): Boolean = summaryGamblingTextEnabled.get() && !isUnderageProvider.get()
    override fun isOdds2WidgetZenroLinEnabled(): Boolean = odds2WidgetZenroLinEnabled.get()
    /**
     * Also serves as the live gate inside isOddsLiveFsdsEnabled, so turning off
     * oddsEnabledProvider disables both live queries at once.
     */
    override fun isOddsLiveEnabled(): Boolean = oddsLiveEnabled.get() && oddsEnabledProvider.get()
    override fun isOddsLiveBetButtonEnabled(): Boolean = oddsLiveBetButtonEnabled.get() && oddsEnabledProvider.get()

    /**
     * The builders use two factory calls: createBooleanValueConfig takes a literal default, while
     * createBooleanConfig takes its default from a resource id.
     */
    companion object {
        @JvmStatic
        private fun buildAffiliateEnabled(self: DetailFeatureConfig) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_AFFILIATE_ENABLE, false)

        @JvmStatic
        private fun buildBetslipEnabled(self: DetailFeatureConfig) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS_BETSLIP_ENABLE, ResourceIds.detailOddsBetslipEnable)

        @JvmStatic
        private fun buildSummaryImagesDisabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS_SUMMARY_IMAGES_DISABLED, ResourceIds.oddsSummaryImagesDisabled)

        // This is the only builder with a literal default of true, so bookmakers stay disabled
        // until the remote value turns them on.
        @JvmStatic
        private fun buildBroadcastingBookmakersDisabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_BROADCASTING_BOOKMAKERS_DISABLE, true)

        @JvmStatic
        private fun buildBroadcastingEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_BROADCASTING_ENABLE, ResourceIds.detailBroadcastingEnable)

        @JvmStatic
        private fun buildOddsComparisonEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_COMPARISON_ENABLE, false)

        @JvmStatic
        private fun buildOddsEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS_ENABLE, ResourceIds.detailOddsEnable)

        @JvmStatic
        private fun buildOddsLiveBetButtonEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE, false)

        @JvmStatic
        private fun buildOddsLiveEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_LIVE_ENABLE, false)

        @JvmStatic
        private fun buildOddsLiveFsdsEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_LIVE_FSDS_ENABLE, false)

        @JvmStatic
        private fun buildOdds2WidgetEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS2_WIDGET_ENABLED, ResourceIds.detailOdds2WidgetEnabled)

        @JvmStatic
        private fun buildOdds2WidgetZenroLinEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS2_WIDGET_LIVE_ODDS_ENABLED, ResourceIds.detailOdds2WidgetZenroLinEnabled)

        @JvmStatic
        private fun buildOddsPostmatchButtonEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_POSTMATCH_BUTTON_ENABLE, false)

        @JvmStatic
        private fun buildOddsPrematchButtonEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_ODDS_PREMATCH_BUTTON_ENABLE, false)

        @JvmStatic
        private fun buildPrematchOddsFsdsEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.PREMATCH_ODDS_FSDS_ENABLED, false)

        @JvmStatic
        private fun buildSummaryGamblingTextEnabled(self: DetailFeatureConfig, ) =
            self.factory.createBooleanValueConfig(ConfigKey.DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED, false)

        @JvmStatic
        private fun buildOddsSummaryRedirectToOdds(self: DetailFeatureConfig, ) =
            self.factory.createBooleanConfig(ConfigKey.DETAIL_ODDS_SUMMARY_REDIRECT_TO_ODDS, ResourceIds.oddsSummaryRedirectToOdds)
    }

}
