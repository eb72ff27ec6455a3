/*
 * Builds the app's whole configuration graph from one ConfigFactory and exposes it through
 * ConfigProvider. The base groups (remote source, app, A/B test, core, feature, odds, network,
 * analytics) are created lazily. The many feature-facing groups are lazy wrappers that receive
 * their dependencies as lambdas, so a group is built only when first read, and its dependencies
 * only when it calls them. Kotlin's lazy is synchronized by default, so each group is built at
 * most once even under concurrent first access.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.config.AbTestSettings
import app.config.AdZoneConfigSource
import app.config.AnalyticsConfig
import app.config.AppSettings
import app.config.ConfigProvider
import app.config.CoreConfig
import app.config.DataConfig
import app.config.FeatureFlags
import app.config.OddsSettings
import app.config.RemoteSource
import app.config.TextSource
import app.url.DebugMode
import app.config.AdsConfig
import app.config.BuildInfo
import app.config.ContactFormConfig
import app.config.DebugConfig
import app.config.DetailConfig
import app.config.DialogConfig
import app.config.ExperimentsConfig
import app.config.FeaturesConfig
import app.config.GeneralConfig
import app.config.GeoLocation
import app.config.LegalConfig
import app.config.LimitsConfig
import app.config.LocalizationConfig
import app.config.LoginConfig
import app.config.MediaConfig
import app.config.NetworkConfig
import app.config.NewsConfig
import app.config.OddsFeatureConfig
import app.config.OneTrustConfig
import app.config.PlatformConfig
import app.config.PreviewConfig
import app.config.ProjectConfig
import app.config.PromoConfig
import app.config.PushNotificationsConfig
import app.config.RemoteConfig
import app.config.ServicesConfig
import app.config.SettingsConfig
import app.config.SportsConfig
import app.config.StatsConfig

class ConfigComponent(context: Context, debugMode: DebugMode) : ConfigProvider {

    /**
     * The type-id lambda defers reading remoteSource until the factory invokes it. remoteSource is
     * itself built from this factory, so passing the value directly would require remoteSource
     * before the factory exists.
     */
    private val factory =
        ConfigFactory(context, { remoteSource.getTypeId().toString() })

    override val remoteSource: RemoteSource by lazy {
        createRemoteSource()
    }

    override val storageConfig: TextSource by lazy {
        createStorageConfig()
    }

    override val appConfig: AppSettings by lazy {
        createAppConfig()
    }

    /**
     * Each lazy initializer captures the same constructor debugMode, so every group that takes one
     * sees the same DebugMode object.
     */
    override val abTestConfig: AbTestSettings by lazy {
        createAbTestConfig(debugMode)
    }

    override val coreConfig: CoreConfig by lazy {
        createCoreConfig(debugMode)
    }

    override val featureConfig: AdZoneConfigSource by lazy {
        createFeatureConfig(debugMode)
    }

    override val oddsConfig: OddsSettings by lazy {
        createOddsConfig(debugMode)
    }

    override val networkConfig: FeatureFlags by lazy {
        createNetworkConfig(debugMode)
    }

    override val analyticsConfig: AnalyticsConfig by lazy {
        createAnalyticsConfig(debugMode)
    }

    /**
     * The groups the app's code reads are views onto the groups above (and the config resources),
     * each built on first use.
     */
    private val geoLocationImpl by lazy { GeoLocationImpl(factory, debugMode) }

    /**
     * The web config and the odds group are passed as lambdas, so building project config does not
     * build coreConfig or oddsConfig. Each is created on the first call that needs it.
     */
    override val project: ProjectConfig by lazy { ProjectConfigImpl(factory, remoteSource, { coreConfig.webConfig }, { oddsConfig }) }

    override val buildInfo: BuildInfo by lazy { BuildInfoImpl(context, remoteSource) }

    override val platform: PlatformConfig by lazy { PlatformConfigImpl(factory) { oddsConfig } }

    override val localization: LocalizationConfig by lazy { LocalizationConfigImpl(factory) }

    override val geoLocation: GeoLocation by lazy { geoLocationImpl }

    /**
     * Receives geoLocationImpl directly, which is the same instance exposed as geoLocation, so
     * both views share one geo-location object.
     */
    override val settings: SettingsConfig by lazy { SettingsConfigImpl(factory, { appConfig }, { networkConfig }, { oddsConfig }, { coreConfig }, { geoLocationImpl }) }

    override val features: FeaturesConfig by lazy { FeaturesConfigImpl(context, factory, debugMode, remoteSource, { networkConfig }, { oddsConfig }, { abTestConfig }, { featureConfig }, { appConfig }) }

    override val experiments: ExperimentsConfig by lazy { ExperimentsConfigImpl { abTestConfig } }

    override val network: NetworkConfig by lazy { NetworkConfigImpl(factory, { coreConfig }, { geoLocation }) }

    override val ads: AdsConfig by lazy { AdsConfigImpl(factory, { featureConfig }, { networkConfig }) }

    override val odds: OddsFeatureConfig by lazy { OddsFeatureConfigImpl { oddsConfig } }

    override val news: NewsConfig by lazy { NewsConfigImpl(factory) { networkConfig } }

    override val remoteConfig: RemoteConfig by lazy { RemoteConfigImpl(factory) { networkConfig } }

    override val sports: SportsConfig by lazy { SportsConfigImpl { networkConfig } }

    override val stats: StatsConfig by lazy { StatsConfigImpl(factory) { networkConfig } }

    /**
     * The image base URL lambda reaches through media and its images group, so its first call
     * builds media if that group does not exist yet.
     */
    override val detail: DetailConfig by lazy { DetailConfigImpl(factory, debugMode, { featureConfig }, { media.images.imageBaseUrl }, { coreConfig.webConfig.mediaLibEmbedLink }) }

    override val push: PushNotificationsConfig by lazy { PushNotificationsConfigImpl(factory) { networkConfig } }

    override val media: MediaConfig by lazy { MediaConfigImpl(factory) { coreConfig } }

    override val contactForm: ContactFormConfig by lazy { ContactFormConfigImpl({ coreConfig }, { networkConfig }) }

    override val debug: DebugConfig by lazy { DebugConfigImpl(factory, remoteSource) }

    override val loginConfig: LoginConfig by lazy { LoginConfigImpl(factory) }

    override val promoConfig: PromoConfig by lazy { PromoConfigImpl(factory) }

    override val legal: LegalConfig by lazy { LegalConfigImpl { coreConfig } }

    override val general: GeneralConfig by lazy { GeneralConfigImpl { appConfig } }

    /**
     * The only group here built without the factory or any other group.
     */
    override val data: DataConfig by lazy { DataConfig() }

    private val dialogConfigGroup: DialogConfig by lazy { DialogConfigImpl { appConfig } }

    /**
     * These function accessors return the same lazily built instance on every call, just as the
     * properties do.
     */
    override fun dialogConfig(): DialogConfig = dialogConfigGroup

    private val previewGroup: PreviewConfig by lazy { PreviewConfigImpl { networkConfig } }

    override fun preview(): PreviewConfig = previewGroup

    private val oneTrustConfigGroup: OneTrustConfig by lazy { OneTrustConfigImpl(factory) }

    override fun oneTrustConfig(): OneTrustConfig = oneTrustConfigGroup

    private val servicesGroup: ServicesConfig by lazy { ServicesConfigImpl(factory) }

    override fun services(): ServicesConfig = servicesGroup

    private val limitsGroup: LimitsConfig by lazy { LimitsConfigImpl(factory) }

    override fun limits(): LimitsConfig = limitsGroup


    companion object {
        /**
         * Reading this before anything assigns it throws UninitializedPropertyAccessException;
         * nothing in this class assigns it.
         */
        lateinit var INSTANCE: ConfigProvider
    }

    /**
     * The remote source whose type id the factory's lambda reads.
     */
    private fun createRemoteSource() =
        ProjectTypeConfig(factory)

    private fun createStorageConfig(): TextSource =
        TextConfig(factory)

    private fun createAppConfig(): AppSettings =
        AppConfig(factory)

    private fun createAbTestConfig(debugMode: DebugMode): AbTestSettings =
        AbTestConfig(factory, debugMode)

    private fun createCoreConfig(debugMode: DebugMode): CoreConfig =
        CoreConfigModule(factory, debugMode)

    /**
     * Reading networkConfig here forces that group to be built first. The same holds for
     * createOddsConfig, so both groups receive networkConfig.consentGranted.
     */
    private fun createFeatureConfig(debugMode: DebugMode): AdZoneConfigSource =
        AdZoneConfig(factory, networkConfig.consentGranted, debugMode)

    private fun createOddsConfig(debugMode: DebugMode): OddsSettings =
        OddsConfig(factory, networkConfig.consentGranted, debugMode)

    /**
     * networkConfig is typed FeatureFlags and implemented by AppConfigImpl, not by AppConfig,
     * which backs appConfig.
     */
    private fun createNetworkConfig(debugMode: DebugMode): FeatureFlags =
        AppConfigImpl(factory, debugMode)

    private fun createAnalyticsConfig(debugMode: DebugMode): AnalyticsConfig =
        DebugAwareConfigTexts(factory, debugMode)
}
