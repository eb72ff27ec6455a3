/*
 * Gathers the switches, limits and id lists that screens read, taking them from feature flags,
 * odds settings, A/B tests, ad zones, app settings and config resources. Each source arrives as a
 * function that is called on every read, so getters reflect whatever that function returns at the
 * time. Values built through the factory sit in lazy fields, which are made on first use and then
 * reused. The nested betting, flag, detail and sport scale objects are created once per instance
 * and forward their reads to the same sources.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads.analytics.ColorScale
import app.config.AbTestSettings
import app.config.AdZoneConfigSource
import app.config.AppSettings
import app.config.FeatureFlags
import app.config.FeaturesConfig
import app.config.ObservableValue
import app.config.OddsSettings
import app.config.RemoteSource
import app.config5.ConfigKey
import app.events2.AffIdResult
import app.events2.JallaNixType
import resources.ResourceIds
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.R

/**
 * The feature switches as screens read them, from the feature flags, odds settings, A/B tests,
 * ad zones and app settings; the switches with no remote key come from the config resources.
 */
internal class FeaturesConfigImpl(
    private val context: Context,
    private val factory: ConfigFactory,
    private val debugMode: DebugMode,
    private val remoteSource: RemoteSource,
    private val featureFlags: () -> FeatureFlags,
    private val odds: () -> OddsSettings,
    private val abTests: () -> AbTestSettings,
    private val zones: () -> AdZoneConfigSource,
    private val appSettings: () -> AppSettings,
) : FeaturesConfig {

    /**
     * Wraps a boolean resource in an observable from the factory. The resource is read inside the
     * lambda handed to the factory, not when this helper runs.
     */
    private fun resourceSwitch(resId: Int): ObservableValue<Boolean> =
        factory.createCallConfig { factory.getBooleanResource(resId) }

    /**
     * Trims each entry and keeps only those that parse as an Int, dropping blanks, text and
     * out-of-range numbers. For example, [" 1", "2 ", "x", ""] gives [1, 2], and an empty list
     * stays empty.
     */
    private fun List<String>.toIds(): List<Int> = mapNotNull { it.trim().toIntOrNull() }

    override fun isFeatureEnabled(): Boolean = featureFlags().isParticipantLogoEnabled

    override fun isFlagEnabled(): Boolean = featureFlags().alwaysEnabled

    override val key: String
        get() = remoteSource.getName()

    override val homepageVariant: ObservableValue<String>
        get() = abTests().homepageAb

    override fun tabletMinDiagonal(): Float = featureFlags().splitInchesMinValue

    override val newsTab: ObservableValue<Boolean>
        get() = featureFlags().newsEnabled

    override val fourthTabEnabled: ObservableValue<Boolean>
        get() = featureFlags().flashscoreNewsSetting

    override val myPlayersLimit: Int
        get() = featureFlags().myPlayersLimitValue

    /**
     * Takes the flag's current value with get(), so a caller holding the Boolean does not see
     * later changes and must read the property again.
     */
    override val breakingNews: Boolean
        get() = featureFlags().breakingNews.get()

    /**
     * A getter rather than a stored value, so the resource is read through the factory on every
     * access.
     */
    override val textToSpeechEnabled: Boolean
        get() = factory.getBooleanResource(R.string.text_to_speech_enabled)

    override val legalAgeCheckEnabled: ObservableValue<Boolean>
        get() = featureFlags().ageVerificationEnabled

    /**
     * The value type is nullable, so readers must handle null as well as true and false.
     */
    override val legalAgeConfirmed: ObservableValue<Boolean?>
        get() = featureFlags().ageVerifiedSetting

    override val matchReportEnabled: ObservableValue<Boolean>
        get() = featureFlags().matchReportsEnabled

    override val statisticsEnabled: ObservableValue<Boolean> by lazy { resourceSwitch(R.string.statistics_enabled) }

    override val detailLargeBanner: ObservableValue<Boolean>
        get() = zones().getLineupsLargeBannerEnabled()

    /**
     * Reads the same flag as matchReportEnabled, so the report tab and match reports switch
     * together.
     */
    override fun reportTab(): ObservableValue<Boolean> = featureFlags().matchReportsEnabled

    override fun calendarDayRange(): ObservableValue<Int> = appSettings().calendarRange

    override fun trackerEnabled(): ObservableValue<Boolean> = featureFlags().appsFlyerEnabled

    /**
     * Reads the same flag as trackerEnabled, so both follow one remote switch.
     */
    override fun appsFlyerUninstallTracking(): ObservableValue<Boolean> = featureFlags().appsFlyerEnabled

    /**
     * A boolean config for the FCM key, with true passed as its default and created on first use;
     * notificationsEnabled() reads its current value on each call.
     */
    private val notificationsEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.FCM_ENABLED, true) }

    override fun notificationsEnabled(): Boolean = notificationsEnabled.get()

    private val widgetEnabled by lazy { resourceSwitch(R.string.widget_enabled) }

    override fun widgetEnabled(): ObservableValue<Boolean> = widgetEnabled

    override fun debugOverrideEnabled(): Boolean = debugMode.isNotificationsDebug

    /**
     * Returns false when there is no ConnectivityManager, no active network or no capabilities for
     * that network. Otherwise it reports only whether the network declares the internet
     * capability, without checking that the network has been validated.
     */
    override fun hasNetworkConnection(): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun batchStatsEnabled(): Boolean = factory.getBooleanResource(R.string.batch_stats_enabled)

    override fun playerStats(): Boolean = featureFlags().isDebugOrPlayerMatchStatsCard

    override val isOddsEnabled: Boolean
        get() = odds().isOddsEnabled

    override val isPriteDexEnabled: Boolean
        get() = featureFlags().isAudioCommentHeaderButtonEnabled

    override val isPriteDexLoginRequired: Boolean
        get() = featureFlags().isAudioCommentLoginRequired

    override val isLoginEnabled: Boolean
        get() = factory.getBooleanResource(R.string.login_enabled)

    /**
     * Built once, but each property calls odds() again, so it follows the current odds settings;
     * isEnabled gives the same value as isOddsEnabled above.
     */
    override val betting: FeaturesConfig.Betting = object : FeaturesConfig.Betting {
        override val isEnabled: Boolean
            get() = odds().isOddsEnabled
        override val isJallaNixEnabled: Boolean
            get() = odds().isGambleEnabled
        override val isOddsV2Enabled: Boolean
            get() = odds().gambleConfig.isOdds2WidgetEnabled()
    }

    override val affIdResult: AffIdResult
        get() = odds().summaryPlacement

    /**
     * The betslip switch is the only flag in the set below with its own config key and a resource
     * default, and it is made once on first use.
     */
    private val betslipEnabled by lazy {
        factory.createBooleanConfig(ConfigKey.DETAIL_ODDS_BETSLIP_ENABLE, ResourceIds.detailOddsBetslipEnable)
    }

    private val flagSet = object : FeaturesConfig.Flags {
        // A getter, so every flag call fetches the current gambleConfig from odds() instead of one
        // captured at construction.
        private val gamble get() = odds().gambleConfig
        override fun oddsEnabled(): Boolean = gamble.isOddsEnabled()
        override fun oddsComparisonEnabled(): Boolean = gamble.isOddsComparisonEnabled()
        override fun liveBettingEnabled(): Boolean = gamble.isOddsLiveEnabled()
        override fun prematchOddsEnabled(): Boolean = gamble.isOddsPrematchButtonEnabled()
        override fun oddsHighlightEnabled(): Boolean = gamble.isOddsLiveBetButtonEnabled()
        override fun zenroLinOverFsdsEnabled(): Boolean = gamble.isOddsLiveFsdsEnabled()
        override fun dataSourceEnabled(): Boolean = gamble.isPrematchOddsFsdsEnabled()
        override fun betslipEnabled(): Boolean = betslipEnabled.get()
        override fun bonusOffersEnabled(): Boolean = gamble.isAffiliateEnabled()
        override fun odds2WidgetEnabled(): Boolean = gamble.isOdds2WidgetEnabled()
        override fun oddsMovementEnabled(): Boolean = gamble.isOdds2WidgetZenroLinEnabled()
        override fun officialPartnersEnabled(): Boolean = gamble.isBroadcastingEnabled()
        override fun ordersVisible(): Boolean = gamble.isSummaryGamblingTextEnabled()
    }

    override fun flags(): FeaturesConfig.Flags = flagSet

    /**
     * Bookmaker ids arrive as strings and pass through toIds, so entries that do not parse are
     * skipped.
     */
    override fun mainBookmakerIds(): List<Int> = odds().mainBookmakersList.toIds()

    override fun oddsUrlTemplate(): String = factory.getStringResource(R.string.odds_url_template)

    override fun oddsSettings(): OddsSettings = odds()

    override fun jallaNixType(): JallaNixType = odds().gambleTypeValue

    override fun jallaNixText(): ObservableValue<String> = odds().jallaNix

    override fun jallaNixTitles(): ObservableValue<List<String>> = odds().gambleTitles

    override fun jallaNixBody(): String = odds().gambleBodyText

    private val jallaNixUrl by lazy { factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY_URL) }

    override fun jallaNixUrl(): String = jallaNixUrl.get()

    override val contactForm: FeaturesConfig.ContactForm = object : FeaturesConfig.ContactForm {
        // Parsed once, when the object is built at construction, unlike the per-access getters
        // around it.
        override val maxAttachments: Int =
            factory.getParsedIntResource(R.string.contact_form_max_attachments)
    }

    /**
     * Parsed from the flags' string list on each read; allowedPlayerPageSportIds returns this same
     * list.
     */
    override val playerProfileSports: List<Int>
        get() = featureFlags().newPlayerProfileSportsList.toIds()

    override val stagePageSports: List<Int>
        get() = featureFlags().newSelvaNorSportsList.toIds()

    override fun allowedPlayerPageSportIds(): List<Int> = playerProfileSports

    private val detail = object : FeaturesConfig.Detail {
        // The standings settings are the ids from the timeline sports list, parsed with toIds on
        // every call.
        override fun standingsSettings(): List<Int> = featureFlags().selvaNorTimelineSportsList.toIds()
    }

    override fun detail(): FeaturesConfig.Detail = detail

    /**
     * Every sport's rating colours come from the badge rating scales, by sport id.
     */
    private val sportScales = object : FeaturesConfig.SportScales {
        // Returns a new object on each call. scale() and colorScale() look up the scale in the
        // current flags each time they run, and colorScale() then converts it with toModel().
        override fun forSport(sportId: Int): FeaturesConfig.SportScale = object : FeaturesConfig.SportScale {
            override fun scale(): ColorScale = featureFlags().badgesRatingScale.getScale(sportId)
            override fun colorScale(): valvano.components.model.ColorScale = featureFlags().badgesRatingScale.getScale(sportId).toModel()
        }
    }

    /**
     * A new settings object per call, whose scale() delegates to sportScales, so both paths give
     * the same converted colour scale for a sport id.
     */
    override fun sportSettings(): FeaturesConfig.SportSettings = object : FeaturesConfig.SportSettings {
        override fun forSport(sportId: Int) = object : FeaturesConfig.SportSetting {
            override fun scale() = sportScales.forSport(sportId).colorScale()
        }
    }

    override fun sports(): FeaturesConfig.SportScales = sportScales
}
