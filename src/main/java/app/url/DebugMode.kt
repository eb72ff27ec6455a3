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
}
