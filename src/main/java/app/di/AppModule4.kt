/*
 * Builds the app's ad, push, tracing, in-app message, analytics and crash-reporting objects from
 * config and platform services. Ad unit ids come from three groups of getters: config-backed
 * primary ids, config-backed fallback ids and fixed test ids. createAdZoneConfig chooses between
 * primary and test ids by build type, while createAdMobConfigProvider uses the fallback ids. The
 * ids are passed as lambdas, so config is read each time an id is asked for, not when the object
 * is built. The last two methods only return an existing object under another type.
 */
package app.di

import app.coroutines.CoroutineDispatchers
import reporting.CrashReporterApi as ErrorReporter
import android.content.Context
import ads.AdMobBannerProvider
import ads.AdMobInitializer
import ads.AdUnitConfig
import analytics.FirebaseAnalyticsTracker
import app.config.BuildConfigInfoProvider
import app.config.AppConfig
import app.url.DebugMode
import app.log.LogHub
import app.analytics.AnalyticsProvider
import app.analytics.MobileServices
import app.analytics.PushServiceRegistry
import app.core2.ScreenRouter
import app.inappmessage2.Controller
import app.inappmessage.InAppMessageDisplay
import app.tracking.EventTracker
import tracing.FirebaseTraceTimer
import net.evnorex.TraceRegistry
import app.loader2.ImageRepository
import translation.StringResolver
import app.ads2.AdManagerContract
import app.ads2.AdManager
import app.ads2.AdZoneIdProvider
import app.ads2.ZoneFilter
import app.ads4.AdZoneControllerFactory
import ads2.AdHolderProvider
import app.revive.ReviveAdvertFactory
import app.analytics2.AnalyticsLogger
import app.push.log.TokenTracker
import app.push2.FcmTokenProvider
import app.push2.FirebaseAppProvider
import app.push2.FirebaseMessagingProvider
import app.push2.FirebaseMessagingProvider2
import app.push2.MessagingComponentProvider
import crash.reporting.CrashReporter
import playservices.FcmAvailability
import dagger.Lazy
import push.PushNotifications
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

internal class AppModule4 {
  /**
   * Each call creates a new trace timer for the given trace name.
   */
  fun createTraceLogger(trace: String): EventTracker = FirebaseTraceTimer(trace)

  /**
   * Every test getter in this class returns this same id, whatever the ad format.
   */
  fun getTestBannerAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestRewardedAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestInterstitialAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  /**
   * The config-backed getters call get() on each invocation and do no caching here.
   */
  fun getBannerAdUnitId(config: AppConfig): String = config.ads().bannerAdUnitId().get()

  fun getInterstitialAdUnitId(config: AppConfig): String = config.ads().interstitialAdUnitId().get()

  fun getRewardedAdUnitId(config: AppConfig): String = config.ads().rewardedAdUnitId().get()

  fun getNativeAdUnitId(config: AppConfig): String = config.ads().nativeAdUnitId().get()

  fun getAppOpenAdUnitId(config: AppConfig): String = config.ads().appOpenAdUnitId().get()

  fun getRewardedInterstitialAdUnitId(config: AppConfig): String =
      config.ads().rewardedInterstitialAdUnitId().get()

  fun getMediationAdUnitId(config: AppConfig): String = config.ads().mediationAdUnitId().get()

  fun getMrecAdUnitId(config: AppConfig): String = config.ads().mrecAdUnitId().get()

  fun getTestNativeAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getAdManagerAdUnitId(config: AppConfig): String = config.ads().adManagerAdUnitId().get()

  fun getSplashAdUnitId(config: AppConfig): String = config.ads().splashAdUnitId().get()

  fun getCollapsibleAdUnitId(config: AppConfig): String = config.ads().collapsibleAdUnitId().get()

  fun getTestAppOpenAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestMrecAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestRewardedInterstitialAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestMediationAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestAdManagerAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestSplashAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  fun getTestCollapsibleAdUnitId(): String = "ca-app-pub-3940256099942544/9214589741"

  /**
   * The fallback getters mirror the primary ones one to one and are read only by
   * createAdMobConfigProvider.
   */
  fun getFallbackBannerAdUnitId(config: AppConfig): String =
      config.ads().fallbackBannerAdUnitId().get()

  fun getFallbackInterstitialAdUnitId(config: AppConfig): String =
      config.ads().fallbackInterstitialAdUnitId().get()

  fun getFallbackRewardedAdUnitId(config: AppConfig): String =
      config.ads().fallbackRewardedAdUnitId().get()

  fun getFallbackNativeAdUnitId(config: AppConfig): String =
      config.ads().fallbackNativeAdUnitId().get()

  fun getFallbackAppOpenAdUnitId(config: AppConfig): String =
      config.ads().fallbackAppOpenAdUnitId().get()

  fun getFallbackRewardedInterstitialAdUnitId(config: AppConfig): String =
      config.ads().fallbackRewardedInterstitialAdUnitId().get()

  fun getFallbackMediationAdUnitId(config: AppConfig): String =
      config.ads().fallbackMediationAdUnitId().get()

  fun getFallbackMrecAdUnitId(config: AppConfig): String =
      config.ads().fallbackMrecAdUnitId().get()

  fun getFallbackAdManagerAdUnitId(config: AppConfig): String =
      config.ads().fallbackAdManagerAdUnitId().get()

  fun getFallbackSplashAdUnitId(config: AppConfig): String =
      config.ads().fallbackSplashAdUnitId().get()

  fun getFallbackCollapsibleAdUnitId(config: AppConfig): String =
      config.ads().fallbackCollapsibleAdUnitId().get()

  /**
   * The messaging provider is passed as a dagger Lazy, so it is not created until FcmTokenProvider
   * first calls get(); after that, the same instance is returned.
   */
  fun createPushNotifications(
      context: Context,
      dispatchers: CoroutineDispatchers,
      pushLogger: TokenTracker,
      mobileServicesAvailability: PushServiceRegistry,
      logger: LogHub,
      firebaseMessagingProvider: Lazy<FirebaseMessagingProvider>,
  ): PushNotifications =
      FcmTokenProvider(
          context,
          dispatchers,
          pushLogger,
          mobileServicesAvailability,
          logger,
          firebaseMessagingProvider,
      )

  /**
   * The build type check is an exact, case-sensitive string match: "release" or any other name
   * reads ids from config, and only "debug" and "develop" get the test ids.
   */
  fun createAdZoneConfig(
      config: AppConfig,
      adZoneValidator: ZoneFilter,
      buildConfigInfoProvider: BuildConfigInfoProvider,
      adMobSdk: AdMobInitializer,
  ): AdManagerContract =
      AdManager(
          adZoneValidator =
              adZoneValidator,
          // Debug and develop builds use the test ad unit ids.
          adUnitIdProvider =
              if (buildConfigInfoProvider.buildType != "debug" && buildConfigInfoProvider.buildType != "develop") {
                // Zones are paired with getters in a fixed order: for example, zoneDetail reads
                // the interstitial id and zoneNewsArticle reads the app-open id.
                // createAdMobConfigProvider uses the same pairing, so keep the two in step when
                // adding a zone.
                AdZoneIdProvider(
                    zoneMatches = { getBannerAdUnitId(config) },
                    zoneDetail = { getInterstitialAdUnitId(config) },
                    zoneLeagueList = { getRewardedAdUnitId(config) },
                    zoneNewsList = { getNativeAdUnitId(config) },
                    zoneNewsArticle = { getAppOpenAdUnitId(config) },
                    zoneMatchesMediumRectangle = { getRewardedInterstitialAdUnitId(config) },
                    zoneDetailMediumRectangle = { getMediationAdUnitId(config) },
                    zoneDetailExtraMediumRectangle = { getMrecAdUnitId(config) },
                    zoneDetailStatsLargeBanner = { getAdManagerAdUnitId(config) },
                    zoneDetailH2HLargeBanner = { getSplashAdUnitId(config) },
                    zoneDetailLineupsLargeBanner = { getCollapsibleAdUnitId(config) },
                )
              } else {
                // All test getters return the same id, so in these builds every zone gets that one
                // id, whatever the pairing below.
                AdZoneIdProvider(
                    zoneMatches = { getTestBannerAdUnitId() },
                    zoneDetail = { getTestNativeAdUnitId() },
                    zoneLeagueList = { getTestAppOpenAdUnitId() },
                    zoneNewsList = { getTestMrecAdUnitId() },
                    zoneNewsArticle = { getTestRewardedInterstitialAdUnitId() },
                    zoneMatchesMediumRectangle = { getTestMediationAdUnitId() },
                    zoneDetailMediumRectangle = { getTestAdManagerAdUnitId() },
                    zoneDetailExtraMediumRectangle = { getTestSplashAdUnitId() },
                    zoneDetailStatsLargeBanner = { getTestCollapsibleAdUnitId() },
                    zoneDetailH2HLargeBanner = { getTestRewardedAdUnitId() },
                    zoneDetailLineupsLargeBanner = { getTestInterstitialAdUnitId() },
                )
              },
          adSdk = adMobSdk,
      )

  /**
   * The enabled flag is read once, when this method runs, unlike the ad unit ids, which are read
   * through lambdas.
   */
  fun createAdMobSdk(appContext: Context, config: AppConfig): AdMobInitializer =
      AdMobInitializer(appContext, config.ads().admobEnabled().get())

  /**
   * The holder provider gets both factories together with the names "admob" and "revive"; the
   * controller factory also receives the dispatchers and the debug mode.
   */
  fun createAdHolderSet(
      adMobHolderFactory: AdMobBannerProvider,
      reviveHolderFactory: ReviveAdvertFactory,
      dispatchers: CoroutineDispatchers,
      debugMode: DebugMode,
  ): AdZoneControllerFactory =
      AdZoneControllerFactory(
          dispatchers,
          debugMode,
          AdHolderProvider(
              reviveHolderFactory = reviveHolderFactory,
              admobHolderFactory = adMobHolderFactory,
              availableAdProviders = listOf("admob", "revive"),
          ),
      )

  /**
   * Each zone uses the fallback getter in the same order as the primary mapping in
   * createAdZoneConfig, for example matches to the fallback banner id and detail to the fallback
   * interstitial id.
   */
  fun createAdMobConfigProvider(config: AppConfig, adMobSdk: AdMobInitializer): AdUnitConfig =
      AdUnitConfig(
          enabled = adMobSdk.testMode,
          matchesAdUnitId = { getFallbackBannerAdUnitId(config) },
          detailAdUnitId = { getFallbackInterstitialAdUnitId(config) },
          leagueListAdUnitId = { getFallbackRewardedAdUnitId(config) },
          newsListAdUnitId = { getFallbackNativeAdUnitId(config) },
          newsArticleAdUnitId = { getFallbackAppOpenAdUnitId(config) },
          matchesMediumRectangleAdUnitId = { getFallbackRewardedInterstitialAdUnitId(config) },
          detailMediumRectangleAdUnitId = { getFallbackMediationAdUnitId(config) },
          detailExtraMediumRectangleAdUnitId = { getFallbackMrecAdUnitId(config) },
          detailStatsLargeBannerAdUnitId = { getFallbackAdManagerAdUnitId(config) },
          detailH2HLargeBannerAdUnitId = { getFallbackSplashAdUnitId(config) },
          detailLineupsLargeBannerAdUnitId = { getFallbackCollapsibleAdUnitId(config) },
      )

  /**
   * TraceRegistry is built from a lambda, so each lookup by trace name goes through
   * createTraceLogger and gets a new timer.
   */
  fun createTraceLoggerFactory(): TraceRegistry = TraceRegistry { trace: String ->
    createTraceLogger(trace)
  }

  /**
   * FirebaseInAppMessaging.getInstance() is called when this method runs and uses the default
   * Firebase app, so that app must be initialized first; the image loader is created fresh for
   * this display.
   */
  fun createAnalyticsTracker(
      context: Context,
      analytics: AnalyticsLogger,
      dispatchers: CoroutineDispatchers,
  ): Controller =
      InAppMessageDisplay(
          analytics = analytics,
          dispatchers = dispatchers,
          imageLoader = ImageRepository(context),
          inAppMessaging = FirebaseInAppMessaging.getInstance(),
      )

  /**
   * Returns an FcmAvailability built from the context and string resolver, typed as the
   * MobileServices that createMobileServices takes as input.
   */
  fun createTranslationProvider(context: Context, translate: StringResolver): MobileServices =
      FcmAvailability(context, translate)

  /**
   * The choice of analytics implementation is made by resolveAnalytics from the given mobile
   * services; the Firebase tracker is always built here and passed in as one option.
   */
  fun createMobileServices(
      context: Context,
      mobileServices: MobileServices,
      logger: LogHub,
  ): ScreenRouter =
      AnalyticsProvider.resolveAnalytics(
          mobileServices = mobileServices,
          firebaseAnalyticsTracker = FirebaseAnalyticsTracker(context, logger),
      )

  /**
   * Each call returns a new CrashReporter, exposed only through the crash reporter interface.
   */
  fun createPlatformInfo(): ErrorReporter = CrashReporter()

  /**
   * Returns the given provider unchanged, so the concrete class can be injected where the
   * interface is asked for.
   */
  fun provideInitializerProvider(provider: FirebaseMessagingProvider2): FirebaseMessagingProvider = provider

  /**
   * Like the method above, this only exposes the given FirebaseAppProvider under the
   * MessagingComponentProvider type.
   */
  fun provideInitializer(initializer: FirebaseAppProvider): MessagingComponentProvider = initializer
}
