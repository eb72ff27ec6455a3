/*
 * Builds each settings value on demand from the suppliers handed to the constructor, so every read
 * sees the current app settings, feature flags, odds settings, core config or geo location.
 * Resource switches and strings are wrapped as observable call configs in lazy fields, so each is
 * made once, on first use, and shared after that. The nested server, odds, streaming and urls
 * objects are built once but call back to the suppliers on each method call.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.AppSettings
import app.config.CoreConfig
import app.config.FeatureFlags
import app.config.ObservableValue
import app.config.OddsSettings
import app.config.SettingsConfig
import app.config.StateHolder
import app.config5.ConfigKey
import eu.ralravik.RalraVik_cz.R

/**
 * The settings as screens read them: stored values from the app settings and feature flags, the
 * country the geo location reports, urls from the web config, and switches with no remote key from
 * the config resources.
 */
internal class SettingsConfigImpl(
    private val factory: ConfigFactory,
    private val appSettings: () -> AppSettings,
    private val flags: () -> FeatureFlags,
    private val oddsSettings: () -> OddsSettings,
    private val coreConfig: () -> CoreConfig,
    private val geoLocation: () -> GeoLocationImpl,
) : SettingsConfig {

    /**
     * Wraps a boolean resource as an observable call config; the fields that use it are lazy, so
     * each switch is built only once.
     */
    private fun resourceSwitch(resId: Int): ObservableValue<Boolean> =
        factory.createCallConfig { factory.getBooleanResource(resId) }

    /**
     * Goes through coreConfig() on each read, so the urls follow the web config current at the
     * call rather than one taken at construction.
     */
    private val web get() = coreConfig().webConfig

    /**
     * An empty stored preference is reported as null, so callers only need to check for null.
     */
    override val value: String?
        get() = appSettings().preferenceFirst.ifEmpty { null }

    override val legalAge: StateHolder<Boolean?>
        get() = flags().ageVerifiedSetting

    /**
     * Maps the age verified setting to whether it holds a value: null gives false, and either true
     * or false gives true. The flags supplier is read once, on first use.
     */
    private val legalAgeSet by lazy { MappedConfigValue(flags().ageVerifiedSetting) { it != null } }

    override fun legalAgeSet(): ObservableValue<Boolean> = legalAgeSet

    override val country: ObservableValue<String>
        get() = geoLocation().country

    override val eventListAgeVerification: ObservableValue<Boolean>
        get() = flags().ageVerificationEnabled

    override val liveEnabled: ObservableValue<Boolean> by lazy { resourceSwitch(R.string.widget_live_enabled) }

    override val eventPlayerStatsPlayerCardEnabled: Boolean
        get() = flags().isDebugOrPlayerMatchStatsCardLineups

    /**
     * Looks up the scale in the current flags for whichever sport id is asked for.
     */
    override val badgesRatingScale: SettingsConfig.BadgesRatingScale =
        SettingsConfig.BadgesRatingScale { sportId: Int -> flags().badgesRatingScale.getScale(sportId) }

    override val betConfig: FeatureFlags
        get() = flags()

    override val server: SettingsConfig.Server = object : SettingsConfig.Server {
        override val baseUrl: String
            get() = web.feedUrl
    }

    override val numberSetting: StateHolder<Int>
        get() = appSettings().calendarRange

    /**
     * Changes each time a loaded remote config has been applied.
     */
    private val changeNotifier by lazy { factory.createEmptyStringConfigAlt(ConfigKey.CONFIG_LOAD_FINISHED) }

    override fun changeNotifier(): ObservableValue<*> = changeNotifier

    override fun calendarDayRange(): ObservableValue<Int> = appSettings().calendarRange

    /**
     * Favourite ids are kept in the "FAVORITE_IDS" storage; an id counts while it is set to true.
     */
    private val favoriteIds by lazy { factory.createStringStorage("FAVORITE_IDS") }

    /**
     * Keeps only the ids whose stored flag is true and returns their keys. For {a=true, b=false}
     * the result is [a], and an empty storage gives an empty list.
     */
    override fun favoriteIds(): List<String> = favoriteIds.get().filterValues { it }.keys.toList()

    override fun bingAdsEnabled(): Boolean = factory.getBooleanResource(R.string.bing_ads_enabled)

    override fun breakingNewsEnabled(): Boolean = flags().breakingNews.get()

    override fun matchReportNotificationsEnabled(): ObservableValue<Boolean> = flags().matchReportsEnabled

    private val playerOfTheMatchEnabled by lazy { resourceSwitch(R.string.player_of_the_match_enabled) }

    override fun playerOfTheMatchEnabled(): ObservableValue<Boolean> = playerOfTheMatchEnabled

    private val widgetOddLinks by lazy { resourceSwitch(R.string.widget_odd_links) }

    override fun widgetOddLinks(): ObservableValue<Boolean> = widgetOddLinks

    private val pinupConfig by lazy { factory.createCallConfig { factory.getStringResource(R.string.pinup_config) } }

    override fun pinupConfig(): ObservableValue<String> = pinupConfig

    private val analyticsSwitch by lazy { factory.createCallConfig { factory.getStringResource(R.string.analytics_switch) } }

    override fun analyticsSwitch(): ObservableValue<String> = analyticsSwitch

    /**
     * Parsed from its resource on each call; nothing is cached here.
     */
    override fun ixreRaLimit(): Int = factory.getParsedIntResource(R.string.ixre_ra_limit)

    override fun mediaHost(): String = web.staticUrl

    /**
     * geoIpRules follows the odds-enabled switch of the odds settings current at the call.
     */
    private val oddsRules = object : SettingsConfig.Odds {
        override fun geoIpRules(): Boolean = oddsSettings().isOddsEnabled
    }

    override fun odds(): SettingsConfig.Odds = oddsRules

    /**
     * Both answers read the gamble config of the odds settings current at the call.
     */
    private val streaming = object : SettingsConfig.Streaming {
        override fun isEnabled(): Boolean = oddsSettings().gambleConfig.isBroadcastingEnabled()
        override fun isDisabled(): Boolean = oddsSettings().gambleConfig.isBroadcastingBookmakersDisabled()
    }

    override fun streaming(): SettingsConfig.Streaming = streaming

    /**
     * defaultUrl is the web config's home url and alternateUrl its support host, both read at call
     * time.
     */
    private val urls = object : SettingsConfig.Urls {
        override fun defaultUrl(): String = web.homeUrl
        override fun alternateUrl(): String = web.supportHost
    }

    override fun urls(): SettingsConfig.Urls = urls
}
