/*
 * Builds the ad stack and a survey tracker for the DI container. Zone IDs come from AppConfig
 * entries, or from fixed string literals when the build type is debug or develop and the store is
 * Plus or GooglePlay. createAdZoneManager wraps the chosen IDs in an AdZoneIdProvider of lambdas
 * and passes it to AdManager with a ZoneFilter and an AdUnitValidator, so callers create those two
 * first through createAdZoneValidator and createReviveSdk. The class holds no fields; every
 * factory constructs a new object except getResourceMapper, which returns ResourceMapper's shared
 * instance.
 */
package app.di

import ads.config.AdUnitValidator
import android.app.Application
import app.ads2.AdManager
import app.ads2.AdManagerContract
import app.ads2.AdZoneIdProvider
import app.ads2.ZoneFilter
import app.ads4.AdZoneEnabledChecker
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.config.BuildConfigInfoProvider
import app.consent6.AppVersion
import app.log.LogHub
import app.lookup3.IntMapper
import app.resources.impl.ResourceMapper
import app.datastore.SettingsRepository
import app.survey.SurveyManager
import app.survey.UsageTracker
import app.tracking2.Tracker
import app.user3.UserRepository

/**
 * 🔵 ATOM: Configuration module for ad service settings and zone configuration
 *
 * ⚡ WHAT: Centralizes configuration injection for ad services
 *
 * 🎯 WHY: Separates ad configuration concerns from core ad service logic
 *
 * 🔗 USES: AppConfig, ad zone IDs
 */

class AdConfigModule {

    // === AD ZONE ID PROVIDERS (VARIANT/FLAVOR-SPECIFIC) ===

    fun getConfigAdZoneId1(config: AppConfig): String =
        config.ads().newsDetailsZoneId().get() as String

    /**
     * Like getConfigAdZoneId1, this calls get() on one ads() entry and casts with as String, so an
     * entry of another type throws ClassCastException when the getter runs; inside
     * createAdZoneManager that happens only when the provider invokes the lambda, not when the
     * manager is built.
     */
    fun getConfigAdZoneId2(config: AppConfig): String =
        config.ads().leftMenuZoneId().get() as String

    /**
     * Getters 1 to 11 fill the AdZoneIdProvider slots of the config branch in argument order,
     * zoneMatches through zoneDetailLineupsLargeBanner; a slot is picked by the getter's number,
     * not by the config key name, so renumbering a getter moves a key to another slot.
     */
    fun getConfigAdZoneId3(config: AppConfig): String =
        config.ads().rightMenuZoneId().get() as String

    fun getConfigAdZoneId4(config: AppConfig): String =
        config.ads().matchDetailsZoneId().get() as String

    fun getConfigAdZoneId5(config: AppConfig): String =
        config.ads().matchSummaryZoneId().get() as String

    fun getConfigAdZoneId6(config: AppConfig): String =
        config.ads().startpageZoneId().get() as String

    fun getConfigAdZoneId7(config: AppConfig): String =
        config.ads().localZoneId().get() as String

    fun getConfigAdZoneId8(config: AppConfig): String =
        config.ads().nationalZoneId().get() as String

    fun getConfigAdZoneId9(config: AppConfig): String =
        config.ads().matchesTabZoneId().get() as String

    fun getConfigAdZoneId10(config: AppConfig): String =
        config.ads().liveTabZoneId().get() as String

    fun getConfigAdZoneId11(config: AppConfig): String =
        config.ads().hotTabZoneId().get() as String

    // === DEVELOPMENT AD ZONE IDS (HARDCODED) ===

    fun getAdZoneId1(): String = "6094"
    /**
     * Several literals repeat: getAdZoneId2 and getAdZoneId6 return one value, and getAdZoneId1,
     * 4, 5, 7 and 8 share another, so editing one getter changes only the slots that call that
     * getter.
     */
    fun getAdZoneId2(): String = "6075"
    /**
     * Used only by the Plus branch, for zoneDetailLineupsLargeBanner, and it returns the same
     * string as getAdZoneId16 and getAdZoneId18 to getAdZoneId22.
     */
    fun getAdZoneId3(): String = "6073"
    /**
     * Getters 4 to 12, then 14 and 15, fill the GooglePlay debug branch in slot order, skipping
     * 13.
     */
    fun getAdZoneId4(): String = "6094"
    fun getAdZoneId5(): String = "6094"
    fun getAdZoneId6(): String = "6075"
    fun getAdZoneId7(): String = "6094"
    fun getAdZoneId8(): String = "6094"
    fun getAdZoneId9(): String = "6347"
    fun getAdZoneId10(): String = "6347"
    fun getAdZoneId11(): String = "6347"
    fun getAdZoneId12(): String = "8485"
    /**
     * Used by the Plus branch for zoneLeagueList; no other slot reads it.
     */
    fun getAdZoneId13(): String = "6072"
    fun getAdZoneId14(): String = "8485"
    fun getAdZoneId15(): String = "8485"
    /**
     * Getters 16 to 22 fill the Plus branch from zoneNewsList to zoneDetailH2HLargeBanner in
     * order.
     */
    fun getAdZoneId16(): String = "6073"
    fun getAdZoneId17(): String = "6074"
    fun getAdZoneId18(): String = "6073"
    fun getAdZoneId19(): String = "6073"
    fun getAdZoneId20(): String = "6073"
    fun getAdZoneId21(): String = "6073"
    fun getAdZoneId22(): String = "6073"

    // === SERVICE FACTORIES ===

    /**
     * ⚡ Creates ad zone validator for ad configuration checks
     * 🎯 Used for: Determining if ads should be shown for specific zones
     */
    fun createAdZoneValidator(config: AppConfig): ZoneFilter =
        AdZoneEnabledChecker(config)

    /**
     * ⚡ Creates ad zone manager with appropriate zone IDs
     * 🎯 Used for: Managing ad loading for different screen zones
     */
    fun createAdZoneManager(
        config: AppConfig,
        adZoneValidator: ZoneFilter,
        reviveSdk: AdUnitValidator,
        buildConfigInfoProvider: BuildConfigInfoProvider
    ): AdManagerContract {
        // The branches test case-sensitive string equality in order: buildType "debug" or
        // "develop" plus storeName "Plus" picks the first, the same build types plus "GooglePlay"
        // the second, and anything else falls through to config. For example, "release" with
        // "Plus", or "debug" with any other store name, takes the config branch.
        val adUnitIdProvider = when {
            (buildConfigInfoProvider.buildType == "debug" ||
                    buildConfigInfoProvider.buildType == "develop") &&
                    buildConfigInfoProvider.storeName == "Plus" -> {
                // Debug Plus flavor
                AdZoneIdProvider(
                    zoneMatches = { getAdZoneId1() },
                    zoneDetail = { getAdZoneId2() },
                    zoneLeagueList = { getAdZoneId13() },
                    zoneNewsList = { getAdZoneId16() },
                    zoneNewsArticle = { getAdZoneId17() },
                    zoneMatchesMediumRectangle = { getAdZoneId18() },
                    zoneDetailMediumRectangle = { getAdZoneId19() },
                    zoneDetailExtraMediumRectangle = { getAdZoneId20() },
                    zoneDetailStatsLargeBanner = { getAdZoneId21() },
                    zoneDetailH2HLargeBanner = { getAdZoneId22() },
                    zoneDetailLineupsLargeBanner = { getAdZoneId3() }
                )
            }

            (buildConfigInfoProvider.buildType == "debug" ||
                    buildConfigInfoProvider.buildType == "develop") &&
                    buildConfigInfoProvider.storeName == "GooglePlay" -> {
                // Debug GooglePlay flavor
                AdZoneIdProvider(
                    zoneMatches = { getAdZoneId4() },
                    zoneDetail = { getAdZoneId5() },
                    zoneLeagueList = { getAdZoneId6() },
                    zoneNewsList = { getAdZoneId7() },
                    zoneNewsArticle = { getAdZoneId8() },
                    zoneMatchesMediumRectangle = { getAdZoneId9() },
                    zoneDetailMediumRectangle = { getAdZoneId10() },
                    zoneDetailExtraMediumRectangle = { getAdZoneId11() },
                    zoneDetailStatsLargeBanner = { getAdZoneId12() },
                    zoneDetailH2HLargeBanner = { getAdZoneId14() },
                    zoneDetailLineupsLargeBanner = { getAdZoneId15() }
                )
            }

            else -> {
                // Each lambda calls its config getter on every invocation, so the provider sees
                // the current AppConfig entry each time a zone ID is requested.
                AdZoneIdProvider(
                    zoneMatches = { getConfigAdZoneId1(config) },
                    zoneDetail = { getConfigAdZoneId2(config) },
                    zoneLeagueList = { getConfigAdZoneId3(config) },
                    zoneNewsList = { getConfigAdZoneId4(config) },
                    zoneNewsArticle = { getConfigAdZoneId5(config) },
                    zoneMatchesMediumRectangle = { getConfigAdZoneId6(config) },
                    zoneDetailMediumRectangle = { getConfigAdZoneId7(config) },
                    zoneDetailExtraMediumRectangle = { getConfigAdZoneId8(config) },
                    zoneDetailStatsLargeBanner = { getConfigAdZoneId9(config) },
                    zoneDetailH2HLargeBanner = { getConfigAdZoneId10(config) },
                    zoneDetailLineupsLargeBanner = { getConfigAdZoneId11(config) }
                )
            }
        }

        // reviveSdk is passed as adSdk; the manager gets the provider chosen above whichever
        // branch matched.
        return AdManager(
            adZoneValidator = adZoneValidator,
            adUnitIdProvider = adUnitIdProvider,
            adSdk = reviveSdk
        )
    }

    /**
     * ⚡ Provides the shared resource mapper instance
     */
    fun getResourceMapper(): IntMapper =
        ResourceMapper.getInstance()

    /**
     * ⚡ Creates ad unit validator used by the ad zone manager
     */
    fun createReviveSdk(): AdUnitValidator =
        AdUnitValidator()

    /**
     * ⚡ Creates survey manager
     * 🔗 USES: AppConfig, analytics, logger, user and settings repositories, app version
     */
    fun createSurveyManager(
        application: Application,
        analytics: AnalyticsLogger,
        logger: LogHub,
        userRepository: UserRepository,
        settingsRepository: SettingsRepository,
        config: AppConfig,
        packageVersion: AppVersion,
        surveyUsageProvider: UsageTracker,
        buildConfigInfoProvider: BuildConfigInfoProvider
    ): Tracker =
        SurveyManager(
            application,
            config,
            analytics,
            logger,
            userRepository,
            settingsRepository,
            packageVersion,
            surveyUsageProvider,
            buildConfigInfoProvider
        )
}
