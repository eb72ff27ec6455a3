package app.url

/**
 * Debug and developer settings. Built in Kotlin as the properties that DefaultDebugSettings
 * implements; the Java copy (DebugMode.java) names the same accessors only by number.
 */
interface DebugMode {
    var isOnboardingEnabled: Boolean

    var isForceSingleContext: Boolean

    var isForcePushUpdating: Boolean

    var debugAdsProvider: String

    var isForceDetailZenroLinFsds: Boolean

    var isForceNewUpdater: Boolean

    var isForceSelvaNor: Boolean

    var isForceBasketballProfileAllTabs: Boolean

    /**
     * The debug mode switch itself.
     */
    var isEnabled: Boolean

    var isCurrentDayOverrideEnabled: Boolean

    var currentDayOverride: Long

    var isDebugTestEnabled: Boolean

    var isOnetrustEnabled: Boolean

    var isConsentEnabled: Boolean

    var isAdsEnabled: Boolean

    var isOnetrustTestEnabled: Boolean

    var isChuckerEnabled: Boolean

    var isBypassCaVerification: Boolean

    var isForceSelvaNorTimeline: Boolean

    var isForceDetailRenleRen: Boolean

    var isForceBasketballProfile: Boolean

    /**
     * Opens the tennis variants of the live and all-matches screens.
     */
    var isTennisVariantEnabled: Boolean

    var isInAppDebug: Boolean

    var isForceEpsPlayerCard: Boolean

    var isPushUpdatingClientEncryption: Boolean

    var pushUpdatingServer: String?

    var isPushUpdatingHealthSubjectOverrideEnabled: Boolean

    var pushUpdatingHealthSubjectOverride: String?

    var isAdsInfoEnabled: Boolean

    var isNotificationsDebug: Boolean

    var isFaDebug: Boolean

    var developerHostOverride: String?

    /**
     * The boxed Boolean overrides can carry null as a third state (no override), unlike the
     * plain flags.
     */
    var audioCommentHeaderButtonOverride: Boolean?

    var adsAmazonOverride: Boolean?

    var abTestOverrideVariant: String?

    var isAbTestOverrideEnabled: Boolean

    var geoIpOverride: String?

    var isGeoIpOverrideEnabled: Boolean

    /**
     * The only member returning an object rather than a plain value.
     */
    val domainRewriter: DomainRewriter

    var isUrlOverrideEnabled: Boolean

    var contactFormUrlOverride: String?

    var isContactFormUrlOverrideEnabled: Boolean

    var dsHostUrl: String?

    var isDsHostUrlOverrideEnabled: Boolean

    var isPushUpdatingUrlOverrideEnabled: Boolean

    var tssUrl: String?

    var searchUrlOverride: String?

    var renleRenUrl: String?

    var isMatchReportsFsdsEnabled: Boolean

    var breakingNewsOverride: Boolean?

    var newsEnabledOverride: Boolean?

    var isInAppEnabled: Boolean

    var inAppLimitOverride: Int

    var bannerLimitOverride: Int

    var isSoftDialogEnabled: Boolean

    var isBannerGeneratorUrlOverrideEnabled: Boolean

    var bannerGeneratorUrlOverride: String?

    var newsCdnUrlOverride: String?

    var isNewsCdnUrlOverrideEnabled: Boolean

    var lsidUrl: String?

    // Values of the developer options screen (app.debug4): each binder keeps its own stored value
    // and reads and writes it in the call form below.

    fun isFlagEnabled(): Boolean

    fun setFlagEnabled(enabled: Boolean)

    fun isFlagSwitchEnabled(): Boolean

    fun setFlagSwitchEnabled(enabled: Boolean)

    fun isModeSwitchEnabled(): Boolean

    fun setModeSwitchEnabled(enabled: Boolean)

    fun isOptionSwitchEnabled(): Boolean

    fun setOptionSwitchEnabled(enabled: Boolean)

    fun isPrefSwitchEnabled(): Boolean

    fun setPrefSwitchEnabled(enabled: Boolean)

    fun isReloadEnabled(): Boolean

    fun setReloadEnabled(enabled: Boolean)

    fun isSettingSwitchEnabled(): Boolean

    fun setSettingSwitchEnabled(enabled: Boolean)

    fun isSwitchOptionEnabled(): Boolean

    fun setSwitchOptionEnabled(enabled: Boolean)

    fun isToggleEnabled(): Boolean

    fun setToggleEnabled(enabled: Boolean)

    fun isDualFirstEnabled(): Boolean

    fun setDualFirstEnabled(enabled: Boolean)

    fun isDualSecondEnabled(): Boolean

    fun setDualSecondEnabled(enabled: Boolean)

    fun isCatfishEnabled(): Boolean

    fun setCatfishEnabled(enabled: Boolean)

    fun isTextFieldEnabled(): Boolean

    fun setTextFieldEnabled(enabled: Boolean)

    fun getTextFieldValue(): String?

    fun setTextFieldValue(value: String)

    fun isDebugTextEnabled(): Boolean

    fun setDebugTextEnabled(enabled: Boolean)

    fun debugText(): String?

    fun setDebugText(text: String)

    fun debugInteger(): Int

    fun setDebugInteger(value: Int)

    fun getIntValue(): Int

    fun setIntValue(value: Int)

    /**
     * Three-state overrides: null defers to the (remote) config value.
     */
    fun remoteFlagOverride(): Boolean?

    fun setRemoteFlagOverride(value: Boolean?)

    fun configToggleOverride(): Boolean?

    fun setConfigToggleOverride(value: Boolean?)

    var isLockedBetTokenEnabled: Boolean

    var isUploadTrackingEnabled: Boolean

    /**
     * The three feature switches of the developer options screen (switch_a, switch_c, switch_e).
     */
    var featureA: Boolean

    var featureC: Boolean

    var featureE: Boolean

    var hostEnabled: Boolean

    var hostOverride: String?

    var primaryEnabled: Boolean

    var primaryUrl: String?

    var thirdEnabled: Boolean

    // Server overrides of the debug server settings screen (app.debug4.DebugSettingsBinder2): a
    // null host or token means no override.

    var mitmHost: String?

    var customHttpHost: String?

    var apiToken: String?

    var isBandwidthLimitEnabled: Boolean

    var customBandwidthLimit: String?

    var isCdnDisabled: Boolean

    var cdnHost: String?

    var customApiToken: String?

    var isNewIncApiEnabled: Boolean

    var contactServiceHost: String?

    var isContactServiceVerbose: Boolean

    var isMultiHostsEnabled: Boolean

    // Backend, environment, service, staging and beta dropdowns of the developer test options.

    fun hasBuildOverride(): Boolean

    fun getBuildOverride(): String?

    fun setBuildOverride(backend: String?)

    fun setBuildOverrideActive(active: Boolean)

    fun setBuildOverrideFlag(enabled: Boolean)

    /**
     * The environment is the domain that domainRewriter puts into request URLs.
     */
    fun hasEnvironmentOverride(): Boolean

    fun getEnvironmentOverride(): String?

    fun setEnvironmentOverride(domain: String?)

    fun setEnvironmentActive(active: Boolean)

    /**
     * The service override is the host override, the staging override the proxy URL.
     */
    fun hasServiceOverride(): Boolean

    fun getServiceOverride(): String?

    fun setServiceEnabled(enabled: Boolean)

    fun hasStagingOverride(): Boolean

    fun getStagingOverride(): String?

    fun setStagingEnabled(enabled: Boolean)

    fun setProxyOverride(url: String?)

    fun setProxyEnabled(enabled: Boolean)

    fun getBetaSuffix(): String?

    fun setBetaSuffix(suffix: String?)
}
