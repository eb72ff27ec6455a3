/*
 * Fills the dependency fields of an App, one static method per field. Each method writes its
 * argument straight into the field with no check, so a null is stored as given and a second call
 * overwrites the first. Twelve of the fields share the type XC.a_2 and six share vd.a_2, so their
 * types alone cannot stop a value landing in the wrong field of the same type. Only the setter
 * chosen decides which field receives it.
 */
package app.feature;

import app.config.AppConfig;
import crash.CrashLogger;
import app.devtools.DevTools;
import app.launch.LaunchTracker;
import app.lifecycle.AppLifecycleTracker;
import app.locale.LocaleProvider;
import app.logging.LogWriter;
import app.media.MediaSessionHandler;
import app.navigation.Navigator;
import app.notify.ListenerRegistry;
import app.performance.PerformanceMonitor;
import app.reviews.ReviewPrompt;
import app.session.SessionCounter;
import app.sharing.ShareHelper;
import app.status.StatusSource;
import app.survey.SurveyManager;
import app.theme.ThemeSettings;
import app.update.UpdateChecker;
import app.user.RemoteStorage;

import eu.ralravik.RalraVik_cz.App;

public abstract class AppFieldInjector {
	/**
	 * Receives the App instance being filled; fields are package-visible on App, so these writes
	 * bypass any App setter logic.
	 */
	public static void setStatusSource(App instance, StatusSource statusSource) {
		instance.statusSource = statusSource;
	}

	/**
	 * First of the twelve XC.a_2 setters; its value is stored unwrapped, so anything reading the
	 * field gets this exact object.
	 */
	public static void setAdsInitializer(App instance, XC.a_2 adsInitializer) {
		instance.adsInitializer = adsInitializer;
	}

	public static void setConsentInitializer(App instance, XC.a_2 consentInitializer) {
		instance.consentInitializer = consentInitializer;
	}

	public static void setCrashLogger(App instance, CrashLogger crashLogger) {
		instance.crashLogger = crashLogger;
	}

	/**
	 * First of the six vd.a_2 setters; like the others it only stores the object and calls nothing
	 * on it.
	 */
	public static void setImageLoaderProvider(App instance, vd.a_2 imageLoaderProvider) {
		instance.imageLoaderProvider = imageLoaderProvider;
	}

	public static void setLocaleProvider(App instance, LocaleProvider localeProvider) {
		instance.localeProvider = localeProvider;
	}

	public static void setPushInitializer(App instance, XC.a_2 pushInitializer) {
		instance.pushInitializer = pushInitializer;
	}

	/**
	 * MyTeamsStorage.toggleTeam reads this field, calls get() and casts the result to
	 * FeedbackTrigger. Whatever is set here must therefore yield a FeedbackTrigger, or adding a
	 * team throws a ClassCastException.
	 */
	public static void setFavoriteFeedback(App instance, XC.a_2 favoriteFeedback) {
		instance.favoriteFeedback = favoriteFeedback;
	}

	/**
	 * Stores the RemoteStorage as given; App reads it from this field, not from a copy.
	 */
	public static void setRemoteStorage(App instance, RemoteStorage remoteStorage) {
		instance.remoteStorage = remoteStorage;
	}

	public static void setWorkerFactoryProvider(App instance, vd.a_2 workerFactoryProvider) {
		instance.workerFactoryProvider = workerFactoryProvider;
	}

	public static void setNetworkStateProvider(App instance, vd.a_2 networkStateProvider) {
		instance.networkStateProvider = networkStateProvider;
	}

	public static void setAnalyticsInitializer(App instance, XC.a_2 analyticsInitializer) {
		instance.analyticsInitializer = analyticsInitializer;
	}

	public static void setUserInitializer(App instance, XC.a_2 userInitializer) {
		instance.userInitializer = userInitializer;
	}

	public static void setNotificationInitializer(App instance, XC.a_2 notificationInitializer) {
		instance.notificationInitializer = notificationInitializer;
	}

	public static void setWidgetUpdaterProvider(App instance, vd.a_2 widgetUpdaterProvider) {
		instance.widgetUpdaterProvider = widgetUpdaterProvider;
	}

	public static void setLifecycleTracker(App instance, AppLifecycleTracker lifecycleTracker) {
		instance.lifecycleTracker = lifecycleTracker;
	}

	/**
	 * Writes App.config. MyTeamsStorage.getMaxTeams instead reads App.getInstance().appConfig, a
	 * separate field that this setter does not touch.
	 */
	public static void setConfig(App instance, AppConfig config) {
		instance.config = config;
	}

	public static void setThemeSettings(App instance, ThemeSettings themeSettings) {
		instance.themeSettings = themeSettings;
	}

	public static void setDevTools(App instance, DevTools devTools) {
		instance.devTools = devTools;
	}

	public static void setLaunchTracker(App instance, LaunchTracker launchTracker) {
		instance.launchTracker = launchTracker;
	}

	public static void setDatabaseInitializer(App instance, XC.a_2 databaseInitializer) {
		instance.databaseInitializer = databaseInitializer;
	}

	/**
	 * Stores the session counter as-is; calling this again replaces the counter App holds, without
	 * moving any count across.
	 */
	public static void setSessionCounter(App instance, SessionCounter sessionCounter) {
		instance.sessionCounter = sessionCounter;
	}

	public static void setSurveyManager(App instance, SurveyManager surveyManager) {
		instance.surveyManager = surveyManager;
	}

	public static void setPerformanceMonitor(App instance, PerformanceMonitor performanceMonitor) {
		instance.performanceMonitor = performanceMonitor;
	}

	public static void setMediaSessionHandler(App instance, MediaSessionHandler mediaSessionHandler) {
		instance.mediaSessionHandler = mediaSessionHandler;
	}

	public static void setWidgetInitializer(App instance, XC.a_2 widgetInitializer) {
		instance.widgetInitializer = widgetInitializer;
	}

	public static void setLogWriter(App instance, LogWriter logWriter) {
		instance.logWriter = logWriter;
	}

	public static void setConfigInitializer(App instance, XC.a_2 configInitializer) {
		instance.configInitializer = configInitializer;
	}

	public static void setCacheInitializer(App instance, XC.a_2 cacheInitializer) {
		instance.cacheInitializer = cacheInitializer;
	}

	public static void setImageCacheInitializer(App instance, XC.a_2 imageCacheInitializer) {
		instance.imageCacheInitializer = imageCacheInitializer;
	}

	public static void setReviewPrompt(App instance, ReviewPrompt reviewPrompt) {
		instance.reviewPrompt = reviewPrompt;
	}

	/**
	 * Replaces App.navigator with no check; a null here is kept.
	 */
	public static void setNavigator(App instance, Navigator navigator) {
		instance.navigator = navigator;
	}

	/**
	 * One of the vd.a_2 setters; it is typed the same as the language, network and image loader
	 * setters, so mixing them up still compiles.
	 */
	public static void setTimeProvider(App instance, vd.a_2 timeProvider) {
		instance.timeProvider = timeProvider;
	}

	public static void setListenerRegistry(App instance, ListenerRegistry listenerRegistry) {
		instance.listenerRegistry = listenerRegistry;
	}

	public static void setLanguageProvider(App instance, vd.a_2 languageProvider) {
		instance.languageProvider = languageProvider;
	}

	public static void setUpdateChecker(App instance, UpdateChecker updateChecker) {
		instance.updateChecker = updateChecker;
	}

	/**
	 * Last setter; every field here is set independently, and nothing checks that all of them were
	 * called.
	 */
	public static void setShareHelper(App instance, ShareHelper shareHelper) {
		instance.shareHelper = shareHelper;
	}

}
