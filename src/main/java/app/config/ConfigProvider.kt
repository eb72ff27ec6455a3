package app.config

/**
 * The app's configuration, one group per area; each group starts from local resources and takes
 * the remote values the web config delivers.
 */
interface ConfigProvider {
    val remoteSource: RemoteSource
    val storageConfig: TextSource
    val appConfig: AppSettings
    val abTestConfig: AbTestSettings
    val coreConfig: CoreConfig
    val featureConfig: AdZoneConfigSource
    val oddsConfig: OddsSettings
    val networkConfig: FeatureFlags
    val analyticsConfig: AnalyticsConfig
}
