package app.config

/**
 * The app's configuration, one group per area; each group starts from local resources and takes
 * the remote values the web config delivers. ConfigComponent builds it.
 */
interface AppConfig {
    val remoteSource: RemoteSource
    val storageConfig: TextSource
    val appConfig: AppSettings
    val abTestConfig: AbTestSettings
    val coreConfig: CoreConfig
    val featureConfig: AdZoneConfigSource
    val oddsConfig: OddsSettings
    val networkConfig: FeatureFlags
    val analyticsConfig: AnalyticsConfig

    // The groups the app's code reads, one per area; a group read both as a property and by a
    // call is declared once and reached both ways.
    val project: ProjectConfig

    fun project(): ProjectConfig = project

    val buildInfo: BuildInfo

    val platform: PlatformConfig

    fun platform(): PlatformConfig = platform

    val localization: LocalizationConfig

    fun localization(): LocalizationConfig = localization

    val geoLocation: GeoLocation

    fun geoLocation(): GeoLocation = geoLocation

    val settings: SettingsConfig

    fun settings(): SettingsConfig = settings

    val features: FeaturesConfig

    fun features(): FeaturesConfig = features

    val experiments: ExperimentsConfig

    fun experiments(): ExperimentsConfig = experiments

    val network: NetworkConfig

    fun network(): NetworkConfig = network

    val ads: AdsConfig

    fun ads(): AdsConfig = ads

    val odds: OddsFeatureConfig

    val news: NewsConfig

    val remoteConfig: RemoteConfig

    fun remoteConfig(): RemoteConfig = remoteConfig

    fun dialogConfig(): DialogConfig

    val sports: SportsConfig

    fun sports(): SportsConfig = sports

    val stats: StatsConfig

    fun stats(): StatsConfig = stats

    val detail: DetailConfig

    fun detail(): DetailConfig = detail

    val push: PushNotificationsConfig

    fun push(): PushNotificationsConfig = push

    val media: MediaConfig

    fun media(): MediaConfig = media

    fun preview(): PreviewConfig

    val contactForm: ContactFormConfig

    fun contactForm(): ContactFormConfig = contactForm

    val debug: DebugConfig

    val loginConfig: LoginConfig

    fun oneTrustConfig(): OneTrustConfig

    val promoConfig: PromoConfig

    fun services(): ServicesConfig

    fun limits(): LimitsConfig

    val legal: LegalConfig

    val general: GeneralConfig

    val data: DataConfig
}
