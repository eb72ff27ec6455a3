package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.config.AbTestSettings
import app.config.AdZoneConfigSource
import app.config.AnalyticsConfig
import app.config.AppSettings
import app.config.ConfigProvider
import app.config.CoreConfig
import app.config.FeatureFlags
import app.config.OddsSettings
import app.config.RemoteSource
import app.config.TextSource
import app.url.DebugMode

/**
 * Root of all config objects; each is created lazily and shares one factory.
 */
class ConfigComponent(context: Context, debugMode: DebugMode) : ConfigProvider {

    /**
     * The factory gets a callback rather than a value because remoteSource is declared later and
     * itself depends on the factory; the lambda defers that read until the factory needs it.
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


    companion object {
        /**
         * Must be assigned before first read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: ConfigProvider
    }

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
     * Feature and odds configs use the underage provider from networkConfig, so reaching either
     * one builds the network config first.
     */
    private fun createFeatureConfig(debugMode: DebugMode): AdZoneConfigSource =
        AdZoneConfig(factory, networkConfig.consentGranted, debugMode)

    private fun createOddsConfig(debugMode: DebugMode): OddsSettings =
        OddsConfig(factory, networkConfig.consentGranted, debugMode)

    private fun createNetworkConfig(debugMode: DebugMode): FeatureFlags =
        AppConfigImpl(factory, debugMode)

    private fun createAnalyticsConfig(debugMode: DebugMode): AnalyticsConfig =
        DebugAwareConfigTexts(factory, debugMode)
}
