/*
 * Provides static setters that each write one dependency straight into a matching field of a
 * SplashScreenActivity. There are no checks, so null is stored as given and a repeated call
 * replaces the earlier value. No call order is enforced between the setters, and a field left
 * unset keeps whatever value the activity already held. Because the activity lives in another
 * package and this class does not extend it, each assigned field must be public.
 */
package app.feature;

import app.analytics3.AnalyticsManager;
import app.analytics3.ConsentPresenter;
import app.config.AppConfig;
import intent.IntentConsumer;
import app.log.LogHub;
import app.url.DebugMode;
import app.errors.ErrorHandler;
import net.evnorex.TraceRegistry;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;

public abstract class SplashScreenInjector {
   public static void injectExternalLinkOpener(SplashScreenActivity activity, ExternalLinkOpener externalLinkOpener) {
      activity.externalLinkOpener = externalLinkOpener;
   }

   public static void injectApp(SplashScreenActivity activity, App app) {
      activity.app = app;
   }

   public static void injectBreakingNewsSettingsController(SplashScreenActivity activity, BreakingNewsSettingsController breakingNewsSettingsController) {
      activity.breakingNewsSettingsController = breakingNewsSettingsController;
   }

   public static void injectAppConfig(SplashScreenActivity activity, AppConfig appConfig) {
      activity.appConfig = appConfig;
   }

   /**
    * The parameter type is IntentConsumer, so that type, not the field name, decides what can be
    * injected here.
    */
   public static void injectBillingClient(SplashScreenActivity activity, IntentConsumer billingClient) {
      activity.billingClient = billingClient;
   }

   public static void injectAnalyticsManager(SplashScreenActivity activity, AnalyticsManager analyticsManager) {
      activity.analyticsManager = analyticsManager;
   }

   public static void injectConsentPresenter(SplashScreenActivity activity, ConsentPresenter consentPresenter) {
      activity.consentPresenter = consentPresenter;
   }

   public static void injectDebugMode(SplashScreenActivity activity, DebugMode debugMode) {
      activity.debugMode = debugMode;
   }

   public static void injectLogHub(SplashScreenActivity activity, LogHub logHub) {
      activity.logHub = logHub;
   }

   public static void injectErrorHandler(SplashScreenActivity activity, ErrorHandler errorHandler) {
      activity.errorHandler = errorHandler;
   }

   public static void injectTraceRegistry(SplashScreenActivity activity, TraceRegistry traceRegistry) {
      activity.traceRegistry = traceRegistry;
   }

   /**
    * Takes a raw javax.inject Provider, so a provider of any element type is accepted without
    * compile-time checking.
    */
   public static void injectProvider(SplashScreenActivity activity, Provider provider) {
      activity.provider = provider;
   }
}
