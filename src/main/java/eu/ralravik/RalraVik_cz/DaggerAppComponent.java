/*
 * Builds the app's dependency graph as a tree of components. The application component is created
 * once through Builder with the application context and owns the app-wide objects. The service,
 * retained, activity, fragment, view and view model components each keep a reference to it and
 * read its providers. Objects held behind a DoubleCheck provider are built on their first get()
 * and then reused, while helper methods build a fresh object on each call. Activities, fragments,
 * views, services and receivers get their fields through setter helpers, not constructors, so each
 * inject method must run before its target reads those fields.
 */
package eu.ralravik.RalraVik_cz;

import app.feedback.FeedbackTrigger;
import app.feedback.InAppFeedbackTrigger;
import adapter.ProviderAdapter;
import android.content.Context;
import app.actionbar.myplayer.NotificationSettingsPresenter;
import app.actionbar.myplayer.PlayerFavoritesPresenter;
import app.analytics.PushServiceRegistry;
import app.analytics2.AnalyticsLogger;
import app.analytics3.OneTrustSdkWrapper;
import app.background.JobPlanner;
import app.config.AppConfig;
import app.config7.ConfigTextProvider;
import app.consent6.HtmlStripper;
import app.consent6.ToastPresenter;
import app.core2.ScreenRouter;
import app.coroutines.CoroutineDispatchers;
import app.crash.CrashKit;
import app.deeplink.HtmlWrapper;
import app.di.AnalyticsLoggerProvider;
import app.di.AnalyticsModule2;
import app.di.AppModule2;
import app.di.AppModule4;
import app.di.BillingModule;
import app.di.CacheModule;
import app.di.ComponentInjectorProvider;
import eu.ralravik.RalraVik_cz.ComponentInjector;
import app.di.ConfigModule;
import app.di.ConfigModule2;
import app.di.ContextModule;
import app.di.CoreModule;
import app.di.CrashlyticsModule;
import app.di.DebugModeModule;
import app.di.DefaultsHolder;
import app.di.ExperimentModule;
import app.di.InitModule;
import app.di.LinkModule;
import app.di.LocaleContextHelperProvider;
import app.di.LocaleModule2;
import app.di.LoggingModule;
import app.di.MenuHelperProvider;
import app.di.MessagingProviderProvider;
import app.di.MyPlayersModule;
import app.di.ProviderAdapterProvider;
import app.di.ProviderModule;
import app.di.PushConfigProvider;
import app.di.PushModule2;
import app.di.PushServiceRegistryProvider;
import app.di.RankedEntryProvider;
import app.di.RemoteConfigProvider;
import app.di.RepositoryModule;
import app.di.RouteModule;
import app.di.ServiceModule;
import app.di.Settings2Provider;
import app.di.SyncModule;
import app.di.TaskQueueModule;
import app.di.TokenTrackerProvider;
import app.di.TranslationModule;
import app.di.UrlTemplateProviderProvider;
import app.di.UserDataModule;
import app.di.WorkManagerModule;
import app.di7.NetworkModule;
import app.feature.AppMembers;
import app.http.RequestExecutor;
import app.inappmessage2.Controller;
import app.intent2.ShortcutPublisher;
import app.lifecycle6.DeviceSizeProvider;
import app.log.LogHub;
import app.navigation6.Navigator;
import app.push3.PushConfig;
import app.push3.NotificationChannelManager;
import app.push3.PushTokenInitializer;
import app.push5.MessagingProvider;
import app.reporting.DefaultCrashReporter;
import app.session.MenuHelper;
import app.settings.sort.Settings2;
import app.push.log.TokenTracker;
import app.analytics.MobileServices;
import app.errors.ErrorHandler;
import app.di.ErrorHandlerProvider;
import app.di.EventModule;
import app.di.SettingsDataSourceProvider;
import app.push2.FirebaseMessagingProvider2;
import app.sync3.TokenSaveJob;
import app.sync3.TokenUpdateJob;
import imageloading.SslClientConfig;
import javax.net.ssl.X509TrustManager;
import sync.SyncJob;
import app.url.DebugMode;
import app.urls.UrlTemplateProvider;
import app.user.LocalStore;
import app.user2.UserDataSourceAdapter;
import app.user3.UserRepository;
import app.util3.LocaleContextHelper;
import app.util3.LocalePrefs;
import app.viewmodel.Availability;
import androidx.work.WorkManager;
import config.FeatureToggle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import java.util.Collections;
import app.feature.ActivityCallback;
import app.feature.BaseActivityFields;
import app.feature.ExternalLinkOpener;
import app.feature.SplashScreenCallback;
import app.feature.SplashScreenInjector;
import features.FeatureSwitch;
import net.evnorex.TraceRegistry;
import push.PushNotifications;
import sportsettings.SportSettings;
import translation.StringResolver;

/**
 * The application component: builds the app-wide objects from the project's modules and
 * constructors, and injects App. Objects the app keeps one of are held behind DoubleCheck
 * providers, so each is created once, on first use.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  /**
   * Each call gives a new Builder, and each build() makes a separate graph. Two graphs share no
   * DoubleCheck object, so they would hold, for example, two analytics loggers and two network
   * clients side by side.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The context module is required. A null argument throws NullPointerException here, and
     * build() throws IllegalStateException if this setter was never called.
     */
    public Builder context(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The graph is returned as AppMembers, the interface App is injected through. The same object
     * also implements the entry point interfaces listed on AppComponentImpl, so
     * BaseRalraVikActivity.attachBaseContext reaches it through EntryPointAccessors as an
     * AppSetupComponent.
     */
    public AppMembers build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Nested in DaggerAppComponent, so the child components below read its private fields and
   * helpers directly. Every child keeps a reference to this one instance, so objects scoped here
   * are shared by all activities, fragments, views, services and view models.
   */
  private static final class AppComponentImpl implements AppMembers,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository.Provider, app.draw.OnboardingProviderEntryPoint, app.preferences.UserPreferencesEntryPoint,
      app.setup.AppSetupComponent, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      PackageReplacedReceiverInjector, MyPackageReplacedReceiverInjector, app.debug.DebugReceiverInjector,
      app.notification2.DeleteReceiverComponent, app.notification2.MuteReceiverComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * context() reads the application context from this module on every call. The App and
     * Application casts below go through it, so the module's context must be the App instance or
     * those casts throw ClassCastException.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * These module objects are made once with the component and shared by every provider that
     * reads these fields. Call sites that write new SomeModule() use a separate module object of
     * their own.
     */
    private final ConfigModule2 configModule2 = new ConfigModule2();
    private final CoreModule coreModule = new CoreModule();
    private final UserDataModule userDataModule = new UserDataModule();
    private final AppModule2 appModule2 = new AppModule2();
    private final AppModule4 appModule4 = new AppModule4();
    private final PushModule2 pushModule2 = new PushModule2();
    private final MyPlayersModule myPlayersModule = new MyPlayersModule();
    private final AnalyticsModule2 analyticsModule2 = new AnalyticsModule2();
    private final TaskQueueModule taskQueueModule = new TaskQueueModule();
    private final CrashlyticsModule crashlyticsModule = new CrashlyticsModule();
    private final WorkManagerModule workManagerModule = new WorkManagerModule();
    private final NetworkModule networkModule = new NetworkModule();
    private final LocaleModule2 localeModule2 = new LocaleModule2();
    private final InitModule initModule = new InitModule();
    private final DebugModeModule debugModeModule = new DebugModeModule();
    private final DefaultsHolder defaultsHolder = new DefaultsHolder();
    private final app.di.NotificationModule notificationModule = new app.di.NotificationModule();
    private final app.di.AdConfigModule adConfigModule = new app.di.AdConfigModule();
    private final app.di.TimeModule timeModule = new app.di.TimeModule();
    private final app.di.WidgetDatabaseModule widgetDatabaseModule = new app.di.WidgetDatabaseModule();

    /**
     * The news tab's pending destination (a deep-linked article or entity): one holder, written
     * by the bottom navigation and read by the news fragment.
     */
    private final navigation.routes.SavedBundleHolder newsArgumentsHolder = new navigation.routes.SavedBundleHolder();
    /**
     * The one navigation router: the navigator sends its pages to it and the main screen's bottom
     * navigation collects them, so both must hold the same router.
     */
    private final Provider<app.navigation.NavigationRouter> navigationRouterProvider = DoubleCheck.provider(
        (Provider<app.navigation.NavigationRouter>) () -> new app.navigation.NavigationRouter(this.errorHandlerProvider.get(),
            new app.logging.KeysLogger(this.appModule4.createPlatformInfo()), this.debugModeProvider.get(), this.appConfigProvider.get(),
            this.settings2Provider.get()));
    /** The user preferences store (the sport order AppSingleton tells it), made once on first use. */
    private final Provider<app.preferences.UserPreferences> userPreferencesProvider = DoubleCheck.provider(
        (Provider<app.preferences.UserPreferences>) app.preferences.UserPreferences::new);
    /** The infographic (PriteDex) viewer of the news screens, made once on first use. */
    private final Provider<app.pritedex.PriteDexManager> priteDexManagerProvider = DoubleCheck.provider(
        (Provider<app.pritedex.PriteDexManager>) () -> app.di.PriteDexManagerProvider.provide(new app.di.PriteDexModule(),
            this.context(), this.stringResolverProvider.get(), this.analyticsLoggerProvider.get(), this.appConfigProvider.get(), this.tracker(),
            this.userRepositoryProvider.get(), this.coroutineDispatchers()));
    /** The news feeds' fetchers (menu, layouts, articles, trending, videos), shared by the news view models. */
    private final Provider<app.draw.FeedFetchers> feedFetchersProvider = DoubleCheck.provider(
        (Provider<app.draw.FeedFetchers>) () -> this.appModule2.createNewsRepository(this.okHttpNetworkClientProvider.get(),
            this.appConfigProvider.get()));
    /** The stores of the widgets that news lists embed. */
    private final Provider<app.draw.EventDetailDataFactory> eventDetailDataFactoryProvider = DoubleCheck.provider(
        (Provider<app.draw.EventDetailDataFactory>) () -> this.appModule2.createWidgetRepositoryProvider(
            this.okHttpNetworkClientProvider.get(), this.appConfigProvider.get(), this.userRepositoryProvider.get(),
            config.ConfigRegistry.INSTANCE));

    /**
     * Assigned in initialize(), which the constructor calls, so they are non-null once
     * construction ends. Their lambdas read sibling fields only at get() time, so the order of
     * assignment inside initialize() does not matter.
     */
    private Provider<LocalePrefs> localePrefsProvider;
    private Provider<LocaleContextHelper> localeContextHelperProvider;
    private Provider<StringResolver> stringResolverProvider;
    private Provider<DebugMode> debugModeProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<CrashKit> crashKitProvider;
    private Provider<LogHub> logHubProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ComponentInjector> componentInjectorProvider;
    private Provider<TokenTracker> tokenTrackerProvider;
    private Provider<MobileServices> mobileServicesProvider;
    private Provider<PushServiceRegistry> pushServiceRegistryProvider;
    private Provider<FeatureSwitch> featureSwitchProvider;
    private Provider<LocalStore> localStoreProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<Settings2> settings2Provider;
    private Provider<AnalyticsLogger> analyticsLoggerProvider;
    private Provider<TraceRegistry> traceRegistryProvider;
    private Provider<NotificationChannelManager> notificationChannelManagerProvider;
    private Provider<JobPlanner> jobPlannerProvider;
    private Provider<app.config.BuildConfigInfoProvider> buildConfigInfoProvider;
    private Provider<app.eventlist.di.SettingsRepository> userSettingsRepositoryProvider;
    private Provider<notification.NotificationChannels> notificationChannelsProvider;
    private Provider<app.push5.PushNotificationRepository> pushNotificationRepositoryProvider;
    private Provider<app.push5.PushSettingsRepository> pushSettingsRepositoryProvider;
    private Provider<app.notifications2.NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;
    private Provider<app.datastore.SettingsRepository> settingsStorageProvider;
    private Provider<app.network2.OkHttpNetworkClient> okHttpNetworkClientProvider;
    private Provider<app.tracking2.Tracker> trackerProvider;
    private Provider<data.favourites.DayInfoProvider> dayInfoProvider;
    private Provider<data.favourites.MyTeamsRepository> myTeamsRepositoryProvider;
    private Provider<app.feature.TabProvider> tabProviderProvider;
    private Provider<app.draw.OnboardingProvider> onboardingProviderProvider;
    private Provider<app.search2.SearchModelProvider> searchModelProviderProvider;
    private Provider<Controller> inAppMessageControllerProvider;
    private Provider<app.debug3.DebugOverrideStore> debugOverrideStoreProvider;
    private Provider<PushTokenInitializer> pushTokenInitializerProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<ui.scheduling.SchedulingDatabase> newsWidgetDatabaseProvider;
    private Provider<eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository> newsWidgetRepositoryProvider;
    private Provider<breakingnews.BreakingNewsController> breakingNewsControllerProvider;
    private Provider<app.download.RequestBatcher> requestBatcherProvider;
    private Provider<app.navigation3.NotificationIdHolder> notificationIdHolderProvider;
    private Provider<app.debug.DebugNotificationManager> debugNotificationManagerProvider;
    private Provider<notification.builder.IncidentRepository> incidentRepositoryProvider;
    private Provider<login3.StateHolder> termsStatusHolderProvider;
    private Provider<app.feature.BreakingNewsSettingsController> breakingNewsSettingsControllerProvider;
    private Provider<app.analytics3.AnalyticsManager> analyticsManagerProvider;
    private Provider<app.analytics3.ConsentPresenter> consentPresenterProvider;
    /** The one consent SDK of the app: the consent prompt starts it, the consent screens read it. */
    private Provider<OneTrustSdkWrapper> oneTrustSdkWrapperProvider;
    private Provider<eu.ralravik.notification.handler.NotificationDispatcher> notificationDispatcherProvider;
    private Provider<app.notifications.history.NotificationSender> notificationSenderProvider;
    private Provider<app.notification3.NotificationsDao> notificationsDaoProvider;
    private Provider<app.data.ConnectionSpeedProvider> connectionSpeedProviderProvider;
    private Provider<app.feature.AppInitializer> appInitializerProvider;

    /**
     * Java runs every field initializer before this constructor body, including dataSyncProvider
     * and userSessionManagerProvider declared further down, so those are already set when
     * initialize() reads them.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize();
    }

    /**
     * Only assigns providers; no get() is called, so nothing is built during construction.
     * Example: settings2Provider is assigned before userRepositoryProvider yet reads it inside its
     * lambda. That lambda runs only on the first settings2Provider.get(), when every field here is
     * set.
     */
    private void initialize() {
      // Start of the locale chain: the prefs feed the context helper, and the string resolver and
      // the app config both take that helper, so all of them share one helper instance.
      this.localePrefsProvider = DoubleCheck.provider((Provider<LocalePrefs>) () ->
          localeModule2.provideLocalePrefsManager(context()));
      this.localeContextHelperProvider = DoubleCheck.provider((Provider<LocaleContextHelper>) () ->
          LocaleContextHelperProvider.provide(localeModule2, localePrefsProvider.get()));
      // The string resolver is built over the application context and the shared locale helper.
      // Most screens, the notification channels and the ringtone controller take this one
      // instance.
      this.stringResolverProvider = DoubleCheck.provider((Provider<StringResolver>) () ->
          localeModule2.provideTranslator(context(), localeContextHelperProvider.get()));
      // Debug mode comes from the application context through the context module. The app config,
      // analytics, the HTTP set-up, the ad zones and many screens take this one instance.
      this.debugModeProvider = DoubleCheck.provider((Provider<DebugMode>) () ->
          ContextModule.provideContext(debugModeModule, context()));
      // AppConfig needs the locale helper and debug mode first. Java evaluates the arguments left
      // to right, so on the first get() those two are built in that order if not yet made.
      this.appConfigProvider = DoubleCheck.provider((Provider<AppConfig>) () ->
          ConfigModule.provideConfig(configModule2, context(), localeContextHelperProvider.get(), debugModeProvider.get()));
      // The crash reporter is the root of the logging chain: the LogHub, the error handler and
      // each crash storage built below are made from this one instance.
      this.crashKitProvider = DoubleCheck.provider((Provider<CrashKit>) DefaultCrashReporter::new);
      // The LogHub wraps the crash reporter. Most providers and screens log through this shared
      // instance.
      this.logHubProvider = DoubleCheck.provider((Provider<LogHub>) () ->
          LinkModule.provideLink(crashlyticsModule, crashKitProvider.get()));
      // One task injector for the graph. NavigatorProvider and PushServiceRegistryProvider both
      // receive it, so tasks from navigation and from push registration go through the same
      // ComponentInjector.
      this.componentInjectorProvider = DoubleCheck.provider((Provider<ComponentInjector>) () ->
          ComponentInjectorProvider.provide(taskQueueModule));
      // The one token tracker. The push service registry, the push notifications, the notification
      // processor, the debug share receiver and the contact form's diagnostics all read it.
      this.tokenTrackerProvider = DoubleCheck.provider((Provider<TokenTracker>) () ->
          TokenTrackerProvider.provide(pushModule2));
      // Built with the string resolver, so the first get() also builds the locale chain above if
      // needed.
      this.mobileServicesProvider = DoubleCheck.provider((Provider<MobileServices>) () ->
          LoggingModule.provideLogging(appModule4, context(), stringResolverProvider.get()));
      // Needs mobile services, the token tracker, the log hub and the component injector; each one
      // not yet made is built during this provider's first get().
      this.pushServiceRegistryProvider = DoubleCheck.provider((Provider<PushServiceRegistry>) () ->
          PushServiceRegistryProvider.provide(pushModule2, mobileServicesProvider.get(), tokenTrackerProvider.get(),
              logHubProvider.get(), componentInjectorProvider.get()));
      this.featureSwitchProvider = DoubleCheck.provider((Provider<FeatureSwitch>) FeatureSwitch::new);
      // The provided LocalStore goes through injectLocalStore before DoubleCheck caches it, so the
      // cached instance already has its five fields set. setUser fills an outside instance in the
      // same way.
      this.localStoreProvider = DoubleCheck.provider((Provider<LocalStore>) () ->
          injectLocalStore(ProviderModule.provideProvider(userDataModule)));
      // The trace registry is shared by App, the splash screen, the event list updater, the feed
      // loader and the main screen.
      this.traceRegistryProvider = DoubleCheck.provider((Provider<TraceRegistry>) () ->
          ExperimentModule.provideExperiment(appModule4));
      // The notification channel manager is shared by the base activities, the analytics
      // initializer, the player presenters and the settings notifications binder.
      this.notificationChannelManagerProvider = DoubleCheck.provider((Provider<NotificationChannelManager>) () ->
          new NotificationChannelManager(context()));
      // The error handler wraps the crash reporter. App, the splash screen, the analytics logger
      // and the navigation router take this one instance.
      this.errorHandlerProvider = DoubleCheck.provider((Provider<ErrorHandler>) () ->
          ErrorHandlerProvider.provide(analyticsModule2, crashKitProvider.get()));
      this.oneTrustSdkWrapperProvider = DoubleCheck.provider((Provider<OneTrustSdkWrapper>) () -> new OneTrustSdkWrapper(context()));
      // Every get() returns the same logger, so the optional tracker and the screen router made
      // inside this lambda are created once for it. Elsewhere, each call to screenRouter() builds
      // a new router.
      this.analyticsLoggerProvider = DoubleCheck.provider((Provider<AnalyticsLogger>) () ->
          AnalyticsLoggerProvider.provide(analyticsModule2, screenRouter(), appConfigProvider.get(), errorHandlerProvider.get(),
              debugModeProvider.get(),
              analyticsModule2.createOptionalTracker(context(), debugModeProvider.get(), appConfigProvider.get(), logHubProvider.get()),
              logHubProvider.get(),
              oneTrustSdkWrapperProvider.get()));
      // Settings need the user repository. This lambda is assigned before userRepositoryProvider,
      // which works because that field is read only when this get() runs.
      this.settings2Provider = DoubleCheck.provider((Provider<Settings2>) () ->
          Settings2Provider.provide(context(), localeContextHelperProvider.get(), userRepositoryProvider.get()));
      // The job planner wraps the WorkManager, so its first get() builds the WorkManager and with
      // it the worker factory (see workerFactory).
      this.jobPlannerProvider = DoubleCheck.provider((Provider<JobPlanner>) () ->
          new JobPlanner(workManager()));
      // Build type and app info are read once. The notification channels, ringtone controller,
      // sound saver, ad zones and contact form sender all take this instance.
      this.buildConfigInfoProvider = DoubleCheck.provider((Provider<app.config.BuildConfigInfoProvider>) () ->
          di.AppInfoProviders.provideAppInfo(configModule2, app.di.BuildTypeProvider.provide()));
      // The settings storage and the token store are passed as Lazy values. They are built the
      // first time the repository reads them, not when the repository itself is built.
      this.userRepositoryProvider = DoubleCheck.provider((Provider<UserRepository>) () ->
          appModule2.createUserRepositoryProvider(DoubleCheck.lazy(settingsStorageProvider), userModule(),
              DoubleCheck.lazy((Provider<app.tokens.TokenStore>) this::tokensRepository)));
      // The user settings store, shared by the ringtone controller, each PushSettingsToggle and
      // AppInitializer.
      this.userSettingsRepositoryProvider = DoubleCheck.provider((Provider<app.eventlist.di.SettingsRepository>) () ->
          app.di.UserDataStoreProvider.provide(coroutineDispatchers(), app.di.SettingsStorageProvider.provide(context()),
              userRepositoryProvider.get()));
      // ringtoneController() and the channel migration are built fresh inside this lambda. The
      // cached channels object keeps the ones made on its first get().
      this.notificationChannelsProvider = DoubleCheck.provider((Provider<notification.NotificationChannels>) () ->
          new notification.NotificationChannels(context(), stringResolverProvider.get(), ringtoneController(),
              buildConfigInfoProvider.get(),
              new notification.ChannelMigration(new app.sound.ringtone.MediaStoreWriter(), buildConfigInfoProvider.get(),
                  stringResolverProvider.get()),
              app.di.TaskModule.provideTask(notificationModule), app.di.CallbackModule.provideCallback(notificationModule)));
      // Built from the push settings, the game and player settings sources, and
      // favouritesStorages(). Those are all made inside the lambda, so the cached repository keeps
      // the ones from its first get().
      this.pushNotificationRepositoryProvider = DoubleCheck.provider((Provider<app.push5.PushNotificationRepository>) () ->
          appModule2.createPushNotificationRepository(appModule2.createPushNotificationsModuleFactory(coroutineDispatchers(),
              appModule2.getPushSettings(), gameSettingsSource(), playerSettingsSource(), favouritesStorages())));
      // Depends on the push notification repository above, so its first get() builds that
      // repository too if needed.
      this.pushSettingsRepositoryProvider = DoubleCheck.provider((Provider<app.push5.PushSettingsRepository>) () ->
          app.di.PushSettingsRepositoryProvider.provide(appModule2, pushNotificationRepositoryProvider.get(), coroutineDispatchers()));
      // Subscription state is built from both push repositories and the two settings sources. The
      // notification dispatcher, the main screen, the favourite stars and the notification
      // settings view model share it.
      this.notificationSubscriptionRepositoryProvider = DoubleCheck.provider((Provider<app.notifications2.NotificationSubscriptionRepository>) () ->
          app.di.NotificationSubscriptionRepositoryProvider.provide(appModule2, pushSettingsRepositoryProvider.get(),
              pushNotificationRepositoryProvider.get(), gameSettingsSource(), playerSettingsSource(),
              appModule2.createCoroutineScope()));
      // The settings storage is passed to the user repository as a Lazy, and to the breaking news
      // settings and the tracker. It receives the result of its own createCoroutineScope() call.
      this.settingsStorageProvider = DoubleCheck.provider((Provider<app.datastore.SettingsRepository>) () ->
          appModule2.createSettingsStorage(context(), appModule2.createCoroutineScope(),
              appModule2.createCorruptionHandler()));
      // The one network client, used by the user module, the feeds, the search and App's request
      // executor provider. It receives the configurator provider, not a configurator, so the
      // client decides when the HTTP set-up is built.
      this.okHttpNetworkClientProvider = DoubleCheck.provider((Provider<app.network2.OkHttpNetworkClient>) () ->
          new app.network2.OkHttpNetworkClient(appConfigProvider.get(), coroutineDispatchers(),
              httpClientConfiguratorProvider(), apiHeaders()));
      // Casts the application context to Application and needs analytics, the log hub, the user
      // repository and the settings storage. tracker() returns this instance, so the activities'
      // survey manager and the fragments' trackers are one object.
      this.trackerProvider = DoubleCheck.provider((Provider<app.tracking2.Tracker>) () ->
          app.di.AppModule.provideApp(adConfigModule, (android.app.Application) context(), analyticsLoggerProvider.get(),
              logHubProvider.get(), userRepositoryProvider.get(), settingsStorageProvider.get(), appConfigProvider.get(),
              appVersion(), new app.survey.UsageTracker(context()), buildConfigInfoProvider.get()));
      // Combines a clock and a day offset calculator, made here, with the user repository.
      // favouritesStorages() wraps this one instance.
      this.dayInfoProvider = DoubleCheck.provider((Provider<data.favourites.DayInfoProvider>) () ->
          app.di.FormatModule.provideFormat(myPlayersModule, app.di.ClockProvider.provide(timeModule),
              app.di.DayOffsetCalculatorProvider.provide(timeModule), userRepositoryProvider.get()));
      // The my teams repository, shared by favouritesStorages(), the onboarding feed, the teams
      // star, the favourites news tab and the matches tab's list builder.
      this.myTeamsRepositoryProvider = DoubleCheck.provider((Provider<data.favourites.MyTeamsRepository>) () ->
          app.di.LayoutModule.provideLayout(myPlayersModule));
      // The tab provider, handed to the analytics initializer, AppInitializer, the player
      // presenters and login through tabProvider().
      this.tabProviderProvider = DoubleCheck.provider((Provider<app.feature.TabProvider>) () ->
          new app.feature.TabProvider(app.di.MyPlayersStorageProvider.provide(appModule2), analyticsLoggerProvider.get(),
              appConfigProvider.get()));
      // The onboarding feed needs the network client, the config, my teams, the tab provider and
      // the push notification repository, so its first get() can build a large part of the graph.
      this.onboardingProviderProvider = DoubleCheck.provider((Provider<app.draw.OnboardingProvider>) () ->
          appModule2.createNewsFeed(okHttpNetworkClientProvider.get(), appConfigProvider.get(), myTeamsRepositoryProvider.get(),
              app.di.MyPlayersStorageProvider.provide(appModule2), tabProviderProvider.get(), pushNotificationRepositoryProvider.get()));
      // One in-app message display for the app: it is Firebase's display component (App registers it), and the
      // main screen shows the message it holds.
      this.inAppMessageControllerProvider = DoubleCheck.provider((Provider<Controller>) () ->
          SyncModule.provideSync(appModule4, context(), analyticsLoggerProvider.get(), coroutineDispatchers()));
      // The onboarding search's results source (one store, its answers cached a minute): the search service's
      // project and language ids as the search URLs take them, the sports whose players have pages.
      this.searchModelProviderProvider = DoubleCheck.provider((Provider<app.search2.SearchModelProvider>) () -> {
        // Reads the config once, so the platform code, project id, allowed player sport ids and
        // media base URL all come from the same config object.
        AppConfig config = appConfigProvider.get();
        return new app.search2.SearchModelProvider(okHttpNetworkClientProvider.get(), config.platform().code(), config.project().id(),
            config.features().allowedPlayerPageSportIds(), config.getMedia().baseUrl());
      });
      // The debug override store, also returned as a provider by playerHostFactoryProvider(), so
      // App's field yields this same instance.
      this.debugOverrideStoreProvider = DoubleCheck.provider((Provider<app.debug3.DebugOverrideStore>) () ->
          new app.debug3.DebugOverrideStore(appConfigProvider.get(), debugModeProvider.get(), appModule2.createCoroutineScope()));
      // The two sync jobs are passed as providers, so a job is built only when the initializer
      // asks for one, and each get() gives a new job.
      this.pushTokenInitializerProvider = DoubleCheck.provider((Provider<PushTokenInitializer>) () ->
          new PushTokenInitializer(pushConfig(), pushServiceRegistryProvider.get(), pushNotifications(),
              primarySyncJobProvider(), secondarySyncJobProvider()));
      // The WorkManager is made with workerFactory(), so workers started through it get the
      // factories registered there.
      this.workManagerProvider = DoubleCheck.provider((Provider<WorkManager>) () ->
          app.di.MenuModule.provideMenu(workManagerModule, context(), workerFactory()));
      // The widget scheduling database, opened once. The news widget repository's delayed launcher
      // reads it.
      this.newsWidgetDatabaseProvider = DoubleCheck.provider((Provider<ui.scheduling.SchedulingDatabase>) () ->
          app.di.SchedulerProvider.provide(widgetDatabaseModule, context()));
      // The first get() builds the job planner and so the WorkManager. topNewsWidgetLoader() is
      // called once here, for the cached repository.
      this.newsWidgetRepositoryProvider = DoubleCheck.provider((Provider<eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository>) () ->
          new eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository(jobPlannerProvider.get(),
              new app.navigation.intent.NotificationIntentFactory(context()),
              app.di.DelayedLauncherProvider.provide(widgetDatabaseModule, newsWidgetDatabaseProvider.get(), coroutineDispatchers()),
              topNewsWidgetLoader()));
      // The breaking news notifier gets its own settings object built over the shared settings
      // storage. The settings controller and the notification callbacks receive this instance.
      this.breakingNewsControllerProvider = DoubleCheck.provider((Provider<breakingnews.BreakingNewsController>) () ->
          appModule2.createBreakingNewsNotifier(pushNotificationRepositoryProvider.get(), appConfigProvider.get(),
              appModule2.createBreakingNewsSettings(settingsStorageProvider.get()), appModule2.createCoroutineScope()));
      // Built on top of the breaking news controller, so its first get() builds that controller
      // too. The analytics initializer and the splash screen share it.
      this.breakingNewsSettingsControllerProvider = DoubleCheck.provider((Provider<app.feature.BreakingNewsSettingsController>) () ->
          new app.feature.BreakingNewsSettingsController(analyticsLoggerProvider.get(), breakingNewsControllerProvider.get(),
              appModule2.createCoroutineScope()));
      // Shared by the splash screen, every consentFlowLauncher() and both consent activities. Its
      // first get() builds the tracker, the analytics logger, the channel manager and the breaking
      // news settings controller if they are not made yet.
      this.analyticsManagerProvider = DoubleCheck.provider((Provider<app.analytics3.AnalyticsManager>) () ->
          new app.analytics3.AnalyticsManager(trackerProvider.get(),
              new app.survey.AbTestExperimentTracker(appConfigProvider.get(), analyticsLoggerProvider.get()),
              analyticsLoggerProvider.get(), null,
              new app.di.CrashlyticsModule().createCrashStorage(context(), screenRouter(), crashKitProvider.get()),
              screenRouter(),
              new app.analytics3.AnalyticsInitializer(notificationChannelManagerProvider.get(),
                  breakingNewsSettingsControllerProvider.get(), appConfigProvider.get(), analyticsLoggerProvider.get(),
                  settings2Provider.get(), userRepositoryProvider.get(), tabProvider())));
      // The downloader chain, innermost first: a request executor over a fresh HTTP set-up, an
      // OkHttp downloader, an async wrapper, then the caching wrapper. Every activity's network
      // error retry flushes this one batcher.
      this.requestBatcherProvider = DoubleCheck.provider((Provider<app.download.RequestBatcher>) () -> {
        app.di7.DownloaderModule downloaderModule = new app.di7.DownloaderModule();
        return downloaderModule.provideCachingDownloader(downloaderModule.provideAsyncDownloader(
            downloaderModule.provideOkHttpDownloader(networkModule.provideRequestExecutor(httpClientConfiguratorProvider()))));
      });
      // One holder for the app. Each activity saves this holder's state under ARG_NAVIGATOR_STATE
      // and restores into the same instance, so the last restore wins for all activities.
      this.notificationIdHolderProvider = DoubleCheck.provider((Provider<app.navigation3.NotificationIdHolder>) () ->
          coreModule.createNavigator(logHubProvider.get()));
      // The debug notification manager. Every base activity calls onStart and onStop on this
      // shared instance.
      this.debugNotificationManagerProvider = DoubleCheck.provider((Provider<app.debug.DebugNotificationManager>) () ->
          new app.debug.DebugNotificationManager(context()));
      // The database and its DAO are made together, once. The incident repository and the
      // notification cleanup scheduler read this one DAO.
      this.notificationsDaoProvider = DoubleCheck.provider((Provider<app.notification3.NotificationsDao>) () ->
          notificationModule.createNotificationsDao(notificationModule.createNotificationDatabase(context())));
      // Incident storage over the DAO. The activities, the notification dispatcher and sender, and
      // the delete and mute receivers share it.
      this.incidentRepositoryProvider = DoubleCheck.provider((Provider<notification.builder.IncidentRepository>) () ->
          notificationModule.createStorageEventData(notificationsDaoProvider.get()));
      // One terms status holder. The base activities, termsOfUseDialogFactory() and
      // LoginFlowViewModel all receive this instance, so a status set by one is seen by the
      // others.
      this.termsStatusHolderProvider = DoubleCheck.provider((Provider<login3.StateHolder>) login3.StateHolder::new);
      // The consent presenter wraps a second presenter that shares the consent SDK wrapper with
      // the analytics logger. The splash screen, the main screen, privacy and terms, and
      // ConsentViewModel get this one instance.
      this.consentPresenterProvider = DoubleCheck.provider((Provider<app.analytics3.ConsentPresenter>) () ->
          new app.analytics3.ConsentPresenter(logHubProvider.get(),
              new app.analytics3.ConsentPresenter2(logHubProvider.get(), appConfigProvider.get(), oneTrustSdkWrapperProvider.get(),
                  localeContextHelperProvider.get(), analyticsLoggerProvider.get()),
              debugModeProvider.get()));
      // Passes breakingNewsControllerProvider itself to the notification callbacks, so they read
      // the controller when they need it rather than when the dispatcher is built.
      this.notificationDispatcherProvider = DoubleCheck.provider((Provider<eu.ralravik.notification.handler.NotificationDispatcher>) () ->
          notificationModule.createNotificationProcessor(appConfigProvider.get(), context(), tokenTrackerProvider.get(),
              settings2Provider.get(), userSessionManagerProvider.get(), incidentRepositoryProvider.get(),
              notificationModule.createTtsPlayer(context(), appConfigProvider.get()),
              notificationModule.createTtsChecker(context(), settings2Provider.get()), ringtoneController(),
              notificationModule.createNotificationCallbacks(context(), analyticsLoggerProvider.get(), breakingNewsControllerProvider,
                  notificationSubscriptionRepositoryProvider.get(), stringResolverProvider.get()),
              notificationSubscriptionRepositoryProvider.get(), gameSettingsSource(), playerSettingsSource(),
              errorHandlerProvider.get(), appModule2.createBreakingNewsSettings(settingsStorageProvider.get())));
      // The notification sender over the shared dispatcher and incident storage. The push service
      // and the notifications debug screen both use this instance.
      this.notificationSenderProvider = DoubleCheck.provider((Provider<app.notifications.history.NotificationSender>) () ->
          notificationModule.createNotificationScheduler(context(), notificationDispatcherProvider.get(),
              incidentRepositoryProvider.get()));
      // The connection speed the HTTP clients' timeouts follow, kept current by the speed monitor.
      this.connectionSpeedProviderProvider = DoubleCheck.provider((Provider<app.data.ConnectionSpeedProvider>) () ->
          new app.data.ConnectionSpeedProvider(context(), new app.data.ConnectionSpeedHelper(appConfigProvider.get())));
      // The app's start-up work, done once, when the first activity is injected.
      this.appInitializerProvider = DoubleCheck.provider((Provider<app.feature.AppInitializer>) () ->
          new app.feature.AppInitializer(context(), (App) context(), appConfigProvider.get(), settings2Provider.get(),
              analyticsLoggerProvider.get(),
              new eu.ralravik.RalraVik_cz.config.core.LegalAgeTracker(appConfigProvider.get(), analyticsLoggerProvider.get()),
              crashlyticsModule.createCrashStorage(context(), screenRouter(), crashKitProvider.get()),
              debugModeProvider.get(), userRepositoryProvider.get(), userSettingsRepositoryProvider.get(),
              navigatorProvider().get(),
              new app.di.DataSyncModule().provideUserDataStore(context(), tabProvider()),
              userSessionManagerProvider.get(), localeContextHelperProvider.get(), tracker(), coroutineDispatchers(),
              new app.notification3.NotificationCleanupScheduler(notificationsDaoProvider.get()),
              new app.data.ConnectionSpeedMonitor(context(), appConfigProvider.get(),
                  new app.data.ConnectionSpeedHelper(appConfigProvider.get()), connectionSpeedProviderProvider.get()),
              appModule2.createNotificationSettingsManager(pushSettingsRepositoryProvider.get(),
                  pushNotificationRepositoryProvider.get(), appModule2.getPushSettings(),
                  appModule2.createSportSettingsMigrator(gameSettingsSource())),
              favouritesStorages(),
              app.di.MyPlayersStoreProvider.provide(myPlayersModule, tabProvider()),
              app.user.PendingUserMigrator.INSTANCE,
              new app.widget.WidgetSizeReader(context(),
                  widgetClass -> new android.content.ComponentName(context(), widgetClass),
                  android.appwidget.AppWidgetManager.getInstance(context())),
              timeModule.provideServerClock(timeModule::provideTimeRepository),
              sportOrderListener()));
    }

    /**
     * The listener AppSingleton tells the sport order (sports sorted by the user's order): the one
     * user preferences store, which keeps the latest order.
     */
    private app.sortevents.UserPreferences sportOrderListener() {
      // The same scoped instance that userPreferences() returns, so the listener AppInitializer
      // receives is the store the preferences entry point hands out.
      return userPreferencesProvider.get();
    }

    /** The news widget's articles and topics, read fresh from the news stores. */
    private app.feed5.TopNewsWidgetLoader topNewsWidgetLoader() {
      // Calls createNewsRepository again instead of reading feedFetchersProvider. The cached
      // widget repository and each worker factory built by the widget worker entry each get a
      // loader from their own call.
      return appModule2.createNewsRepositoryProvider(
          appModule2.createNewsRepository(okHttpNetworkClientProvider.get(), appConfigProvider.get()), context(),
          appConfigProvider.get());
    }

    @Override
    public eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository repository() {
      // The widget entry point returns the scoped repository, the same one the widget worker and
      // the topic selection screen receive.
      return newsWidgetRepositoryProvider.get();
    }

    /**
     * Built on each call. The tracker, apiHeaders() and App each receive the object made by their
     * own call.
     */
    private app.consent6.AppVersion appVersion() {
      return new app.di.AppVersionModule().createAppVersionInfo(context(), appConfigProvider.get());
    }

    /**
     * Built on each call, with a package name provider made from a fresh appVersion(). The network
     * client, the feed objects and the my teams count repository use it.
     */
    private network.ApiHeaders apiHeaders() {
      return new network.ApiHeaders(appConfigProvider.get(), context(),
          new app.di.PackageVersionModule().createPackageNameProvider(appVersion()), debugModeProvider.get());
    }

    /**
     * Accessor over the scoped provider, so every caller gets the same tracker.
     */
    private app.tracking2.Tracker tracker() {
      return trackerProvider.get();
    }

    /**
     * A new user module on each call, over the shared network client. The user repository and data
     * sync each keep the one made when they were first built.
     */
    private app.user3.UserModule userModule() {
      return appModule2.createUserModuleFactory(okHttpNetworkClientProvider.get(), appConfigProvider.get(),
          coroutineDispatchers());
    }

    /** The account's push token pairing reads and writes the push settings the Koin graph holds. */
    private app.tokens.TokenStore tokensRepository() {
      // Each call builds a new token store whose inner push settings store is wrapped in a Lazy,
      // so getPushSettings() is not called until that Lazy is first read.
      return appModule2.createTokensRepository(DoubleCheck.lazy((Provider<app.tokens.TokenStore>) () ->
          new app.tokens.PushSettingsTokenStore(appModule2.getPushSettings())));
    }

    /**
     * A new wrapper on each call, over the scoped day info, the scoped my teams repository and the
     * my players storage.
     */
    private data.favourites.MyFavouritesStorages favouritesStorages() {
      return new data.favourites.MyFavouritesStorages(dayInfoProvider.get(), myTeamsRepositoryProvider.get(),
          app.di.MyPlayersStorageProvider.provide(appModule2));
    }

    @Override
    public app.draw.OnboardingProvider onboardingProvider() {
      return onboardingProviderProvider.get();
    }

    @Override
    public app.preferences.UserPreferences userPreferences() {
      return userPreferencesProvider.get();
    }

    private app.feature.TabProvider tabProvider() {
      return tabProviderProvider.get();
    }

    private WorkManager workManager() {
      return workManagerProvider.get();
    }

    /** The workers the app schedules with the objects they need. */
    private app.background.WorkerFactory2 workerFactory() {
      // LinkedHashMap keeps the three worker entries in insertion order for WorkerFactory2.
      java.util.Map<Class<? extends androidx.work.ListenableWorker>, javax.inject.Provider<app.background.WorkerFactory>> factories =
          new java.util.LinkedHashMap<>();
      // Each worker class maps to a provider of its factory. The factory, and the fetcher,
      // initializer or repository it takes, is built only when that entry's get() runs.
      factories.put(eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker.class, () ->
          new eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker.RetryImportantRequestsWorkerFactory(logHubProvider.get(),
              new app.background.WidgetDataFetcher(coroutineDispatchers())));
      factories.put(eu.ralravik.RalraVik_cz.utils.jobs.PushRegistrationRetryWorker.class, () ->
          new eu.ralravik.RalraVik_cz.utils.jobs.PushRegistrationRetryWorker.PushRegistrationRetryWorkerFactory(
              logHubProvider.get(), new app.background.WidgetDataFetcher(coroutineDispatchers()),
              pushTokenInitializerProvider.get()));
      factories.put(eu.ralravik.RalraVik_cz.utils.jobs.DownloadNewsForWidgetWorker.class, () ->
          new eu.ralravik.RalraVik_cz.utils.jobs.DownloadNewsForWidgetWorker.DownloadNewsForWidgetWorkerFactory(
              logHubProvider.get(), newsWidgetRepositoryProvider.get(), topNewsWidgetLoader()));
      // The map values are providers, so building the factory builds no worker dependency. The
      // news widget repository needs the job planner, which needs the WorkManager made from this
      // factory, so an eager get() here would loop back into providers still being built.
      return new app.background.WorkerFactory2(factories);
    }

    /** The terms-of-use and privacy dialogs, asking the account for the user's consent state. */
    private agreements.AgreementsDialogFactory termsOfUseDialogFactory() {
      // A new dialog factory on each call. Every one shares the scoped terms status holder, and
      // each gets its own statistics object and navigator.
      return appModule2.createTermsLinker(new app.markup.MarkupSpanFactory(),
          app.di.StatisticsModule.provideStatistics(userDataModule, userRepositoryProvider.get(), coroutineDispatchers()),
          navigatorProvider().get(), termsStatusHolderProvider.get());
    }

    private app.lifecycle6.GeoIpOverride geoIpOverride() {
      // Built from debug mode on each call; App stores the result as its screenSizeProvider.
      return app.di.PlatformModule.providePlatform(debugModeProvider.get());
    }

    /** The in-app rating prompt: counts sessions in the settings and asks Play for the review flow. */
    private Provider<app.lifecycle.ActivityLifecycle> activityLifecycleProvider() {
      // Each get() builds a new rating prompter with its own review launcher. App, the league list
      // and the detail screens each receive their own.
      return () -> new app.lifecycle.InAppRatingPrompter(appConfigProvider.get(), settings2Provider.get(),
          new app.lifecycle.InAppRateLauncher(com.google.android.play.core.review.ReviewManagerFactory.create(context()),
              logHubProvider.get()),
          debugModeProvider.get());
    }

    /** The audio commentary player; it plays on the audio comment player of the Koin graph. */
    private Provider<audio.BelreRelPlayer> audioProvider() {
      // Each get() builds a new player. App wraps this provider in DoubleCheck.lazy, so App ends
      // up with one player.
      return () -> new audio.BelreRelPlayerImpl(context());
    }

    /**
     * Returns the scoped provider itself, so every get() yields the same store.
     */
    private Provider<app.debug3.DebugOverrideStore> playerHostFactoryProvider() {
      return debugOverrideStoreProvider;
    }

    /**
     * Every Context in the graph comes from here, so it is always the application context, never
     * an activity.
     */
    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Read from defaultsHolder on each call; nothing here caches the result.
     */
    private CoroutineDispatchers coroutineDispatchers() {
      return CacheModule.provideCache(defaultsHolder);
    }

    /**
     * Built from the app config on each call; only the push token initializer uses it.
     */
    private PushConfig pushConfig() {
      return PushConfigProvider.provide(pushModule2, appConfigProvider.get());
    }

    /**
     * Takes the firebaseMessagingProviderProvider() provider, so the messaging provider is built
     * only when the push notifications ask for it.
     */
    private PushNotifications pushNotifications() {
      return BillingModule.provideBilling(appModule4, context(), coroutineDispatchers(), tokenTrackerProvider.get(),
          pushServiceRegistryProvider.get(), logHubProvider.get(), firebaseMessagingProviderProvider());
    }

    /**
     * A new screen router on each call. The analytics logger, the analytics manager and each crash
     * storage hold the one made for them.
     */
    private ScreenRouter screenRouter() {
      return TranslationModule.provideTranslation(appModule4, context(), mobileServicesProvider.get(), logHubProvider.get());
    }

    /**
     * Each get() builds a new messaging provider. Each one holds its own Lazy, which calls
     * messagingComponentProvider() at most once, on first use.
     */
    private javax.inject.Provider<Object> firebaseMessagingProviderProvider() {
      return () -> EventModule.provideEvent(appModule4,
          new FirebaseMessagingProvider2(DoubleCheck.lazy((Provider<app.push2.MessagingComponentProvider>) this::messagingComponentProvider)));
    }

    /**
     * Builds a new messaging component around a new app provider on each call.
     */
    private app.push2.MessagingComponentProvider messagingComponentProvider() {
      return app.di.MessageModule.provideMessage(appModule4, new app.push2.FirebaseAppProvider(context()));
    }

    /**
     * Each get() builds a new TokenSaveJob. Its job planner Lazy reads the scoped provider, so all
     * jobs share one planner, and its settings source Lazy is computed once per job.
     */
    private Provider<SyncJob> primarySyncJobProvider() {
      return () -> new TokenSaveJob(DoubleCheck.lazy(jobPlannerProvider),
          DoubleCheck.lazy((Provider<push.tokens.SettingsDataSource>) () -> SettingsDataSourceProvider.provide(pushModule2)));
    }

    /**
     * The same shape as primarySyncJobProvider, but each get() builds a TokenUpdateJob.
     */
    private Provider<SyncJob> secondarySyncJobProvider() {
      return () -> new TokenUpdateJob(DoubleCheck.lazy(jobPlannerProvider),
          DoubleCheck.lazy((Provider<push.tokens.SettingsDataSource>) () -> SettingsDataSourceProvider.provide(pushModule2)));
    }

    /**
     * Returns the scoped storage provider, so App's Lazy and the age verification store read the
     * one settings storage.
     */
    private Provider<app.datastore.SettingsRepository> settingsRepositoryProvider() {
      return settingsStorageProvider;
    }

    /**
     * A new controller on each call. Callers that need one controller for several fields, such as
     * the sport notifications screen, call it once and pass the result on.
     */
    private app.sound.ringtone.RingtoneController ringtoneController() {
      return new app.sound.ringtone.RingtoneController(userSettingsRepositoryProvider.get(), stringResolverProvider.get(),
          buildConfigInfoProvider.get());
    }

    /**
     * A new source on each call. The push repositories, the dispatcher and the settings view model
     * each keep the ones made for them.
     */
    private app.notifications2.SettingsSource gameSettingsSource() {
      return app.di.GameSettingsSourceProvider.provide(appModule2, coroutineDispatchers());
    }

    private app.notifications2.SettingsSource playerSettingsSource() {
      return app.di.PlayerSettingsSourceProvider.provide(appModule2, coroutineDispatchers());
    }

    /**
     * A new view model on each call, over the scoped push settings repository. Each base activity
     * gets its own.
     */
    private notifications4.NotificationsViewModel notificationsViewModel() {
      return new notifications4.NotificationsViewModel(pushSettingsRepositoryProvider.get());
    }

    /**
     * Reads the scoped channel manager; the player favourites presenter and onboarding use it.
     */
    private app.condition.BooleanCondition notificationsEnabledCondition() {
      return app.di.ReminderModule.provideReminder(notificationModule, notificationChannelManagerProvider.get());
    }

    /**
     * Each get() builds a new presenter. The presenter's use case, the condition and the
     * notifications view model are built inside, so they are not shared between presenters.
     */
    private Provider<PlayerFavoritesPresenter> playerFavoritesPresenterProvider() {
      return () -> app.di.ImageModule.provideImage(myPlayersModule,
          app.di.MyPlayerFavoriteUseCaseProvider.provide(appModule2, pushNotificationRepositoryProvider.get(),
              notificationsEnabledCondition(), app.di.MyPlayersStorageProvider.provide(appModule2)),
          app.di.ResultMessengerProvider.provide(appModule2, new app.notificationdialog.NotificationsDialogLauncher()),
          tabProvider(), appConfigProvider.get(), notificationSubscriptionRepositoryProvider.get(), notificationsViewModel(),
          notificationChannelManagerProvider.get());
    }

    /**
     * Each get() builds a new notification settings presenter with its own notifications view
     * model.
     */
    private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider() {
      return () -> app.di.ShortcutModule.provideShortcut(myPlayersModule, notificationSubscriptionRepositoryProvider.get(),
          notificationsViewModel(), notificationChannelManagerProvider.get());
    }

    /**
     * Not behind DoubleCheck, so each get() calls NavigatorProvider.provide again. The navigators
     * all share the scoped router, injector, logger and tracker.
     */
    private Provider<Navigator> navigatorProvider() {
      return () -> app.di.NavigatorProvider.provide(coreModule, context(), componentInjectorProvider.get(),
          analyticsLoggerProvider.get(), debugModeProvider.get(), tracker(), appConfigProvider.get(),
          new ToastPresenter(context()), navigationRouter());
    }

    private SslClientConfig sslClientConfig() {
      // The trust manager is made first and passed both to the socket factory and to
      // SslClientConfig, so the socket factory and the HTTP set-up trust the same certificates.
      X509TrustManager trustManager = networkModule.provideTrustManager(debugModeProvider.get());
      return new SslClientConfig(networkModule.provideSslSocketFactory(debugModeProvider.get(), trustManager), trustManager);
    }

    /**
     * The HTTP client set-up the network layer builds its clients with: request counting, body
     * logging in debug builds only, the app's TLS set-up, adaptive timeouts and, when the debug
     * switch is on, the Chucker inspector.
     */
    private Provider<app.network.HttpClientConfigurator> httpClientConfiguratorProvider() {
      // Each get() builds a fresh TLS set-up and configurator, while the connection speed
      // provider, the app config and debug mode are the shared ones.
      return () -> {
        SslClientConfig ssl = sslClientConfig();
        return new app.network.HttpClientConfigurator(
            app.di.IntCallbackProvider.provide(new app.di.PackageVersionModule()),
            new app.di.AppVersionModule().isDebugBuild(),
            ssl.getSslSocketFactory(), ssl.getTrustManager(),
            connectionSpeedProviderProvider.get(),
            appConfigProvider.get(),
            new app.network.ChuckerInterceptorFactory(context()),
            debugModeProvider.get().isChuckerEnabled());
      };
    }

    private HtmlWrapper htmlWrapper() {
      return RouteModule.provideRoute(new HtmlStripper());
    }

    private MenuHelper menuHelper() {
      return MenuHelperProvider.provide();
    }

    /**
     * Called on each read. App holds a provider bound to this method, and the ad zones call it
     * directly.
     */
    private DeviceSizeProvider deviceSizeProvider() {
      return RankedEntryProvider.provide();
    }

    /**
     * Built from mobile services on each call; App keeps the one made during injectApp2.
     */
    private MessagingProvider messagingProvider() {
      return MessagingProviderProvider.provide(pushModule2, mobileServicesProvider.get());
    }

    /**
     * Built on each call. App wraps it in a Lazy, and the article text builders call it directly.
     */
    private FeatureToggle featureToggle() {
      return RepositoryModule.provideRepository(configModule2, appConfigProvider.get());
    }

    /**
     * Built on each call. Each betting restriction policy and App get their own.
     */
    private ConfigTextProvider configTextProvider() {
      return new ConfigTextProvider(appConfigProvider.get());
    }

    /**
     * Built from the settings on each call; App and the promo web view handlers use it.
     */
    private Availability availability() {
      return ServiceModule.provideService(initModule, context(), settings2Provider.get());
    }

    /**
     * Accessor over the scoped controller. App, the feedback trigger, the main screen's in-app
     * messages presenter and two event tabs all get this one instance.
     */
    private Controller inAppMessageController() {
      return inAppMessageControllerProvider.get();
    }

    /**
     * Accessor over the scoped router. Every navigator, the bottom navigation presenter, the
     * calendar, the league lists, the left menu and several tabs share it.
     */
    private app.navigation.NavigationRouter navigationRouter() {
      return navigationRouterProvider.get();
    }

    /**
     * A new publisher on each call, with its own storage from a new AdConfigModule.
     */
    private ShortcutPublisher shortcutPublisher() {
      return new ShortcutPublisher(RemoteConfigProvider.provide(), app.di.StorageModule.provideStorage(new app.di.AdConfigModule()),
          stringResolverProvider.get(), appConfigProvider.get(), context());
    }

    @Override
    public void injectApp(App instance) {
      // App's fields are set first, so they exist before the feed downloader is created on the
      // next line.
      injectApp2(instance);
      // The feed downloader the list loaders share (DefaultFeedDownloader.instance) is made with the app.
      new app.feed2.FeedModule().createFeedDownloader();
    }

    /** The package-replaced receivers have no injected fields. */
    @Override
    public void inject(AppUpdatedReceiver.PackageReplacedReceiver receiver) {
    }

    @Override
    public void inject(AppUpdatedReceiver.MyPackageReplacedReceiver receiver) {
    }

    /** The debug share receiver reads the push token from the token tracker. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver receiver) {
      // Binds the scoped token tracker to the debug share receiver.
      app.debug.DebugReceiverBinder.bindInfo(receiver, tokenTrackerProvider.get());
    }

    /** The notification actions' receivers: a dismissed notification and the mute actions. */
    @Override
    public void inject(eu.ralravik.notification.actions.NotificationDeleteReceiver receiver) {
      // The delete receiver gets the shared incident storage as its handler.
      app.notification2.DeleteReceiverSetter.setDeleteHandler(receiver, incidentRepositoryProvider.get());
    }

    @Override
    public void inject(eu.ralravik.notification.actions.NotificationMuteReceiver receiver) {
      // Each injected receiver gets a new dispatcher around new notification callbacks. The mute
      // handler set next is the shared incident storage.
      app.notification2.MuteReceiverSetter.setMuteAction(receiver, new app.notification2.NotificationDispatcher(
          notificationModule.createNotificationCallbacks(context(), analyticsLoggerProvider.get(), breakingNewsControllerProvider,
              notificationSubscriptionRepositoryProvider.get(), stringResolverProvider.get())));
      app.notification2.MuteReceiverSetter.setMuteHandler(receiver, incidentRepositoryProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, so every retained component gets its own lifecycle object.
      return new RetainedComponentBuilder(this);
    }

    /** The app sets no flag: fragments keep Hilt's getContext fix (null before attach). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each call gives a new builder; services get no state of their own.
      return new ServiceComponentBuilderImpl(this);
    }

    @Override
    public LocaleContextHelper getLogger() {
      // BaseRalraVikActivity.attachBaseContext reads this through the AppSetupComponent entry
      // point before field injection and wraps the activity's context with the returned locale
      // helper.
      return localeContextHelperProvider.get();
    }

    @Override
    public void setUser(app.user.LocalStore user) {
      // Fills a LocalStore made outside the graph with the same five fields as the scoped one; the
      // return value is not used.
      injectLocalStore(user);
    }

    @Override
    public void setFeedDownloaderFactory(app.feed2.FeedModule instance) {
      // Each setter gets an object read at this call, so a FeedModule injected later gets the same
      // scoped objects but fresh headers and a fresh signed feed parser.
      app.feed2.FieldInjector.setEventSource(instance, analyticsLoggerProvider.get());
      app.feed2.FieldInjector.setCallback(instance, coroutineDispatchers());
      app.feed2.FieldInjector.setConfig(instance, requestBatcherProvider.get());
      app.feed2.FieldInjector.setHandler(instance, apiHeaders());
      app.feed2.FieldInjector.setStore(instance, logHubProvider.get());
      app.feed2.FieldInjector.setClock(instance, signedFeedParser());
      app.feed2.FieldInjector.setFormatter(instance, new feed.signed.FeedBodyParser());
    }

    @Override
    public void setEventListUpdater(app.feed2.EventListUpdater instance) {
      // The updater's single field is the shared trace registry.
      app.feed2.ListUpdaterAccess.setAnalyticsTracker(instance, traceRegistryProvider.get());
    }

    @Override
    public void setWebConfigUpdater(app.feed2.FeedLoader instance) {
      // Six fields of the feed loader: the scoped logger, batcher and registry, fresh headers, a
      // fresh signed parser and a long callback from the time module.
      app.feed2.FeedFieldSetters.setUsage(instance, analyticsLoggerProvider.get());
      app.feed2.FeedFieldSetters.setCacheStore(instance, requestBatcherProvider.get());
      app.feed2.FeedFieldSetters.setRequestFactory(instance, apiHeaders());
      app.feed2.FeedFieldSetters.setPreferences(instance, traceRegistryProvider.get());
      app.feed2.FeedFieldSetters.setNetwork(instance, signedFeedParser());
      app.feed2.FeedFieldSetters.setRepository(instance, app.di.LongCallbackProvider.provide(timeModule));
    }

    @Override
    public void setCustomKeysLoggerProvider(logging.CustomKeysLogger.CustomKeysLoggerProvider provider) {
    }

    /**
     * A new parser on each call, over a new download store and a new body parser.
     */
    private feed.signed.SignedFeedParser signedFeedParser() {
      return new feed.signed.SignedFeedParser(new app.di7.DownloaderModule().provideDownloadStore(),
          new feed.signed.FeedBodyParser());
    }

    /**
     * Data sync is shared by injectLocalStore, the user session manager and TermsOfUseDataSync.
     */
    private final Provider<app.sync.DataSync> dataSyncProvider = DoubleCheck.provider((Provider<app.sync.DataSync>) () ->
        app.di.DataSyncProvider.provide(appModule2, userModule(), userRepositoryProvider.get()));

    /**
     * Built from a new data stores manager, a search object over the shared data sync and the user
     * repository; LocalStore, AppInitializer and the notification dispatcher share it.
     */
    private final Provider<app.user.UserSessionManager> userSessionManagerProvider =
        DoubleCheck.provider((Provider<app.user.UserSessionManager>) () -> app.di.FilterModule.provideFilter(userDataModule,
            new app.user.UserDataStoresManager((android.app.Application) context()),
            app.di.SearchModule.provideSearch(userDataModule, dataSyncProvider.get()), userRepositoryProvider.get()));

    /**
     * Sets the data sync, dispatchers, string resolver, session manager and user repository, then
     * returns the same object.
     */
    private app.user.LocalStore injectLocalStore(app.user.LocalStore instance) {
      app.user.FieldBinder.setProvider(instance, dataSyncProvider.get());
      app.user.FieldBinder.setConfig(instance, coroutineDispatchers());
      app.user.FieldBinder.setStorage(instance, stringResolverProvider.get());
      app.user.FieldBinder.setFilter(instance, userSessionManagerProvider.get());
      app.user.FieldBinder.setClient(instance, userRepositoryProvider.get());
      return instance;
    }

    private App injectApp2(App instance) {
      // Fields assigned with get() are created during this injection. Those given a Provider or a
      // Lazy are created only when App first reads them.
      instance.pushTokenInitializer = pushTokenInitializerProvider.get();
      instance.appConfig = appConfigProvider.get();
      instance.appVersion = appVersion();
      instance.featureSwitch = featureSwitchProvider.get();
      instance.httpClientFactoryProvider = httpClientConfiguratorProvider();
      instance.menuHelperProvider = (Provider<MenuHelper>) this::menuHelper;
      instance.localStore = localStoreProvider.get();
      // Wrapping the scoped provider in DoubleCheck.lazy still gives the one storage; only the
      // first read builds it.
      instance.settingsRepositoryProvider = DoubleCheck.lazy(settingsRepositoryProvider());
      instance.notificationChannelManagerProvider = DoubleCheck.lazy(notificationChannelManagerProvider);
      // A method reference to the scoped provider, so each call returns the one network client.
      instance.requestExecutorProvider = (Provider<RequestExecutor>) okHttpNetworkClientProvider::get;
      instance.providerAdapterProvider = DoubleCheck.lazy((Provider<ProviderAdapter>) () ->
          ProviderAdapterProvider.provide(pushModule2, new UserDataSourceAdapter(userRepositoryProvider)));
      instance.activityLifecycleProvider = activityLifecycleProvider();
      instance.settings = settings2Provider.get();
      instance.jobPlanner = jobPlannerProvider.get();
      instance.htmlWrapper = htmlWrapper();
      instance.deviceSizeProvider = (Provider<DeviceSizeProvider>) this::deviceSizeProvider;
      instance.urlTemplateProviderProvider = (Provider<UrlTemplateProvider>) () ->
          UrlTemplateProviderProvider.provide(appModule2, appConfigProvider.get().getNetwork());
      // App gets the scoped provider itself, so its get() returns the logger the rest of the graph
      // uses.
      instance.analyticsLoggerProvider = analyticsLoggerProvider;
      instance.errorHandler = errorHandlerProvider.get();
      instance.playerFavoritesPresenterProvider = playerFavoritesPresenterProvider();
      instance.notificationSettingsPresenterProvider = notificationSettingsPresenterProvider();
      instance.sportSettingsProvider = (Provider<SportSettings>) SportSettings::new;
      instance.navigatorProvider = navigatorProvider();
      instance.featureToggleProvider = DoubleCheck.lazy((Provider<FeatureToggle>) this::featureToggle);
      instance.audioProvider = DoubleCheck.lazy(audioProvider());
      instance.localeContextHelper = localeContextHelperProvider.get();
      instance.traceRegistry = traceRegistryProvider.get();
      instance.messagingProvider = messagingProvider();
      instance.screenSizeProvider = geoIpOverride();
      instance.configTextProvider = configTextProvider();
      instance.availability = availability();
      instance.playerHostFactoryProvider = playerHostFactoryProvider();
      // A Lazy over the scoped provider, so App's read returns the same repository as every other
      // caller.
      instance.userRepositoryProvider = DoubleCheck.lazy(userRepositoryProvider);
      instance.notificationChannels = notificationChannelsProvider.get();
      instance.sslClientConfig = sslClientConfig();
      instance.shortcutPublisher = shortcutPublisher();
      instance.inAppMessageController = inAppMessageController();
      instance.trackerProvider = trackerProvider;
      // Each get() builds a new trigger around the one in-app message controller.
      instance.favoriteFeedback = (Provider<FeedbackTrigger>) () -> new InAppFeedbackTrigger(inAppMessageController());
      return instance;
    }
  }

  /**
   * Builds the component a service is injected from (the notifications quick-settings tile, the
   * push messaging service and the audio commentary service).
   */
  private static final class ServiceComponentBuilderImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponent;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
      // The service is not kept; nothing built here depends on which service asked.
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      // Each build gives a new component holding only the app component.
      return new ServiceComponentImpl(appComponent);
    }
  }

  /**
   * Service injection reads every object from the app component; nothing is scoped to the service
   * itself.
   */
  private static final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent,
      app.quicksettings.inject.TileServiceInjector, app.push2.PushServiceInjector, audioplayer.AudioCommentsServiceInjector,
      dagger.hilt.internal.GeneratedComponent {
    private final AppComponentImpl appComponent;

    private ServiceComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectTileService(eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService service) {
      // The tile service gets four shared objects: analytics, config, settings and strings.
      app.quicksettings.inject.TileServiceMembersInjector.injectFirstDependency(service, appComponent.analyticsLoggerProvider.get());
      app.quicksettings.inject.TileServiceMembersInjector.injectSecondDependency(service, appComponent.appConfigProvider.get());
      app.quicksettings.inject.TileServiceMembersInjector.injectThirdDependency(service, appComponent.settings2Provider.get());
      app.quicksettings.inject.TileServiceMembersInjector.injectFourthDependency(service, appComponent.stringResolverProvider.get());
    }

    /** The push service's handler hands received messages to the notification dispatcher. */
    @Override
    public void inject(eu.ralravik.firebase_mobile_services.push.PushMessagingService service) {
      // The push handler is built anew for each injected service, over the shared dispatcher,
      // sender, log hub, debug mode, config and analytics, plus a new settings data source.
      app.push2.PushServiceBinder.attach(service, app.di.PushMessageHandlerProvider.provide(appComponent.pushModule2,
          appComponent.notificationDispatcherProvider.get(), appComponent.notificationSenderProvider.get(),
          appComponent.logHubProvider.get(), appComponent.debugModeProvider.get(), appComponent.appConfigProvider.get(),
          appComponent.context(), SettingsDataSourceProvider.provide(appComponent.pushModule2),
          appComponent.analyticsLoggerProvider.get()));
    }

    /** The audio commentary service plays what the app's one commentary manager holds. */
    @Override
    public void inject(eu.ralravik.player.feature.priteDex.PriteDexService service) {
      // The service and the news, highlights, match report, summary and duel screens share the one
      // commentary manager.
      service.setPriteDexManager(appComponent.priteDexManagerProvider.get());
      service.setAnalytics(appComponent.analyticsLoggerProvider.get());
    }
  }

  /**
   * Builds the component an activity's retained state lives in; the app keeps no retained state
   * of its own, so the saved-state holder is not read.
   */
  private static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private RetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new RetainedComponentImpl(appComponent);
    }
  }

  /**
   * A retained component only hands out activity builders and its own lifecycle.
   */
  private static final class RetainedComponentImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final AppComponentImpl appComponent;
    /**
     * One lifecycle object per retained component, returned on every
     * getActivityRetainedLifecycle() call.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    private RetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder over the same app component.
      return new ActivityComponentBuilderImpl(appComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycle;
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;
    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // The component takes the activity set by activity(), which is the value DialogFactory and
      // consentFlowLauncher() later receive.
      return new ActivityComponentImpl(appComponent, activity);
    }
  }

  /**
   * The component of one activity: it injects the activities whose base classes hand themselves to
   * it, from the app component's objects. No view model is made through Hilt, so the view model
   * factory is the activity's own default one.
   */
  private static final class ActivityComponentImpl implements ActivityComponent, ActivityCallback,
      SplashScreenCallback, app.feature.EventListInjectable, app.feature.ContactFormCallback,
      app.feature.SearchActivityCallback, app.feature.SportSortCallback, app.feature.UserProfileCallback,
      app.feature.SettingsSportNotificationsInjector, app.feature.SettingsTextToSpeechMembers,
      app.settings2.PrivacyAndTermsInjector, app.settings2.SettingsInjector, app.onboarding3.OnboardingInjector, webview.WebViewInjector,
      app.widget.SelectTopicWidgetInjector, app.debug.mode.DeveloperOptionsInjector, app.debug.mode.NotificationsDebugInjector,
      app.debug.mode.DeveloperTestOptionsInjector, app.debug.mode.EventDetailTestInjector, app.developer.ActivityInjector,
      consent.ConsentBaseActivity.Injector, consent.ConsentPreferenceBaseActivity.Injector,
      DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final AppComponentImpl appComponent;
    private final Activity activity;

    /**
     * Holds the app component and one activity; objects built from activity are tied to that
     * activity.
     */
    private ActivityComponentImpl(AppComponentImpl appComponent, Activity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Gives the view model factory the key map and a new ViewModelsBuilder; fragments reach the
      // same factory through FragmentComponentImpl.getHiltInternalFactoryFactory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ViewModelComponentImpl.KEYS, new ViewModelsBuilder(appComponent));
    }

    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
      // Returns the static key map shared by all components, not a copy.
      return ViewModelComponentImpl.KEYS;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, each making a view model component of its own.
      return new ViewModelsBuilder(appComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component along, so fragment components can reach the activity component.
      return new FragmentComponentBuilderImpl(appComponent, this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // A new view builder on each call, over the app component only.
      return new ViewComponentBuilderImpl(appComponent);
    }

    @Override
    public void onActivityLoaded(BaseRalraVikActivity instance) {
      // A plain base activity gets only the base fields.
      injectBaseActivity(instance);
    }

    @Override
    public void onSplashReady(SplashScreenActivity instance) {
      // Base fields first, then the sport data fields, then the splash screen's own fields.
      injectBaseActivity(instance);
      injectSportDataActivity(instance);
      SplashScreenInjector.injectExternalLinkOpener(instance, new ExternalLinkOpener());
      SplashScreenInjector.injectAppConfig(instance, appComponent.appConfigProvider.get());
      SplashScreenInjector.injectDebugMode(instance, appComponent.debugModeProvider.get());
      SplashScreenInjector.injectLogHub(instance, appComponent.logHubProvider.get());
      SplashScreenInjector.injectErrorHandler(instance, appComponent.errorHandlerProvider.get());
      SplashScreenInjector.injectTraceRegistry(instance, appComponent.traceRegistryProvider.get());
      SplashScreenInjector.injectApp(instance, (App) appComponent.context());
      SplashScreenInjector.injectBreakingNewsSettingsController(instance, appComponent.breakingNewsSettingsControllerProvider.get());
      // A new billing client from a new service provider factory for each splash screen injected.
      SplashScreenInjector.injectBillingClient(instance, provider.ServiceProviders.provide(new provider.ServiceProviderFactory()));
      SplashScreenInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
      SplashScreenInjector.injectConsentPresenter(instance, appComponent.consentPresenterProvider.get());
    }

    /** The main screen: its base and sport-data fields, and the helpers its screen parts use. */
    @Override
    public void inject(EventListActivity instance) {
      // Base fields come first, before the locals below are read.
      injectBaseActivity(instance);
      AppComponentImpl component = appComponent;
      Context context = component.context();
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      AppConfig config = component.appConfigProvider.get();
      LogHub logHub = component.logHubProvider.get();
      DebugMode debugMode = component.debugModeProvider.get();
      Settings2 settings = component.settings2Provider.get();
      StringResolver stringResolver = component.stringResolverProvider.get();
      // One MainTabsProvider for this injection, shared by the tab selection, the bottom
      // navigation presenter and the app link navigator; injectBaseActivity sets a separate one.
      app.maintabs.MainTabsProvider mainTabsProvider = new app.maintabs.MainTabsProvider(config);
      injectSportDataActivity(instance);
      app.feature.EventListActivityInjector.injectEventFilter(instance, consentFlowLauncher());
      app.feature.EventListActivityInjector.injectLogger(instance, component.tracker());
      app.feature.EventListActivityInjector.injectTimeFormatter(instance, new app.survey.UsageTracker(context));
      app.feature.EventListActivityInjector.injectDeviceInfo(instance, new app.feature.WindowInsetsHelper());
      // A new terms dialog presenter per main screen, with its own tagged text builder over a new
      // navigator.
      app.feature.EventListActivityInjector.injectPushService(instance, new agreements.TermsAgreementsDialogPresenter(analytics,
          config, new app.text.links.TaggedTextBuilder(component.navigatorProvider().get())));
      app.feature.EventListActivityInjector.injectAdvertManager(instance,
          app.di.InAppUpdaterProvider.provide(new app.di.FeatureModule(), context, logHub));
      // Passes newsArgumentsHolder, the same holder injectNews gives the news fragment, so a
      // destination set by the bottom navigation is read by the news tab.
      app.feature.EventListActivityInjector.injectScoreFormatter(instance, new app.help.BottomNavigationPresenter(analytics, config,
          component.navigationRouter(), new app.maintabs.MainTabSelection(mainTabsProvider, settings), mainTabsProvider,
          component.newsArgumentsHolder, settings));
      app.feature.EventListActivityInjector.injectFavoritesStore(instance, new calendar.ViewTransitionHolder());
      app.feature.EventListActivityInjector.injectCalendar(instance, component.consentPresenterProvider.get());
      app.feature.EventListActivityInjector.injectNetworkStatus(instance, debugMode);
      app.feature.EventListActivityInjector.injectTranslator(instance, component.debugNotificationManagerProvider.get());
      app.feature.EventListActivityInjector.injectSportsRepository(instance, new app.applink.DeferredDeepLinkHandler(logHub));
      app.feature.EventListActivityInjector.injectImageLoader(instance, app.di.RankedEntryProvider.provide());
      // DialogFactory is built with this component's activity, so the remote dialogs are shown on
      // the activity being injected.
      app.feature.EventListActivityInjector.injectRemoteDialogHelper(instance,
          new eu.ralravik.RalraVik_cz.view.dialog.remote.RemoteDialogController(context, new app.clock.DefaultClockFactory(),
              config, new app.feature.DialogFactory(activity), analytics));
      // The screenshot chain, innermost first: pixel copy helper, creator, sharer, then the ad
      // controller.
      app.feature.EventListActivityInjector.injectStatusResolver(instance, new app.notifications.settings.ScreenshotAdController(
          new app.screenshot.ScreenshotSharer(context, analytics, stringResolver,
              new app.screenshot.ScreenshotCreator(new app.screenshot.PixelCopyHelper(logHub)))));
      app.feature.EventListActivityInjector.injectDataCache(instance, component.favouritesStorages());
      app.feature.EventListActivityInjector.injectBannerController(instance, component.pushSettingsRepositoryProvider.get());
      app.feature.EventListActivityInjector.injectLeagueMapper(instance,
          new app.feature.InAppMessagesPresenter(component.inAppMessageController(), debugMode));
      app.feature.EventListActivityInjector.injectClock(instance, new app.intent.IntentFactory());
      app.feature.EventListActivityInjector.injectIntentNavigator(instance,
          new eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentRouter(component.navigatorProvider().get(),
              new app.applink.AppLinkNavigator(analytics, mainTabsProvider, settings, config), settings,
              component.notificationIdHolderProvider.get(), logHub));
      app.feature.EventListActivityInjector.injectMenuHelper(instance, component.menuHelper());
      app.feature.EventListActivityInjector.injectFeatureFlags(instance, logHub);
      // A new coroutine scope on the default dispatcher for each main screen injected; the refresh
      // controller is its only holder.
      app.feature.EventListActivityInjector.injectSectionBuilder(instance, new app.feature.RefreshController(config,
          component.coroutineDispatchers(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault())));
      app.feature.EventListActivityInjector.injectAdController(instance,
          new app.sidemenu.DorneRelFactory(stringResolver, new display.DisplayHeight(context)));
      app.feature.EventListActivityInjector.injectTabProvider(instance, component.tabProvider());
      app.feature.EventListActivityInjector.injectBillingClient(instance, component.navigationRouter());
      app.feature.EventListActivityInjector.injectDataStore(instance, component.notificationSubscriptionRepositoryProvider.get());
      app.feature.EventListActivityInjector.injectRankingProvider(instance, component.traceRegistryProvider.get());
      app.feature.EventListActivityInjector.injectPermissionChecker(instance, new app.promo2.PromoDialogPrefs(context));
      app.feature.EventListActivityInjector.injectUrlBuilder(instance, settings);
    }

    @Override
    public void onContactFormEvent(ContactFormActivity instance) {
      // Sets only the two contact form fields; injectBaseActivity is not called for this screen.
      app.feature.ContactFormActivityFields.setContactStore(instance, appComponent.appConfigProvider.get());
      app.feature.ContactFormActivityFields.setContactMessenger(instance,
          new app.text.links.TaggedTextBuilder(appComponent.navigatorProvider().get()));
    }

    @Override
    public void onSearchEvent(SearchActivity instance) {
      // Base fields first, then the sport data fields, then the two search fields.
      injectBaseActivity(instance);
      injectSportDataActivity(instance);
      app.feature.SearchActivityFields.setSearchPresenter(instance, appComponent.coroutineDispatchers());
      app.feature.SearchActivityFields.setSearchNavigator(instance, new app.feature.WindowInsetsHelper());
    }

    @Override
    public void onSortChanged(SportSortActivity instance) {
      injectBaseActivity(instance);
      // Sets the base fields, then four sort fields, one of them from a new AdConfigModule's
      // storage.
      app.feature.SportSortActivityFields.setSortStore(instance, app.di.RemoteConfigProvider.provide());
      app.feature.SportSortActivityFields.setSortPresenter(instance,
          app.di.StorageModule.provideStorage(new app.di.AdConfigModule()));
      app.feature.SportSortActivityFields.setSortLoader(instance, new ToastPresenter(appComponent.context()));
      app.feature.SportSortActivityFields.setSortNavigator(instance, new app.feature.WindowInsetsHelper());
    }

    @Override
    public void onProfileEvent(UserProfileActivity instance) {
      // Base fields first; the counts binder combines favouritesStorages() with the my players
      // module's storage.
      injectBaseActivity(instance);
      app.feature.UserProfileActivityInjector.injectSettings(instance, appComponent.appConfigProvider.get());
      app.feature.UserProfileActivityInjector.injectNavigator(instance, appComponent.navigatorProvider().get());
      app.feature.UserProfileActivityInjector.injectAnalytics(instance, new app.userprofile.UserProfileCountsBinder(
          appComponent.favouritesStorages(), app.di.SolnoBexStorageProvider.provide(appComponent.myPlayersModule)));
      app.feature.UserProfileActivityInjector.injectLogger(instance, appComponent.tracker());
      app.feature.UserProfileActivityInjector.injectConfig(instance, new app.markup.MarkupSpanFactory());
      app.feature.UserProfileActivityInjector.injectSubscriptions(instance, appComponent.userRepositoryProvider.get());
      app.feature.UserProfileActivityInjector.injectDeviceInfo(instance, new app.feature.WindowInsetsHelper());
    }

    @Override
    public void inject(SettingsSportNotificationsActivity instance) {
      injectBaseActivity(instance);
      AppComponentImpl component = appComponent;
      // Built once, so the SourcePair and the sound files manager hold the same ringtone
      // controller.
      app.sound.ringtone.RingtoneController ringtoneController = component.ringtoneController();
      app.feature.SettingsSportNotificationsFieldSetters.setDataSource(instance, component.notificationsViewModel());
      app.feature.SettingsSportNotificationsFieldSetters.setFeatureFlags(instance,
          new app.holder.SourcePair(component.settings2Provider.get(), ringtoneController));
      app.feature.SettingsSportNotificationsFieldSetters.setPromoProvider(instance, new app.settings.compose.BreakingNewsSwitchProvider(
          component.analyticsLoggerProvider.get(), component.breakingNewsControllerProvider.get()));
      app.feature.SettingsSportNotificationsFieldSetters.setSettingsManager(instance, component.notificationChannelsProvider.get());
      app.feature.SettingsSportNotificationsFieldSetters.setSoundCopier(instance, new app.sound.ringtone.NotificationSoundSaver(
          component.context(), component.buildConfigInfoProvider.get(), component.stringResolverProvider.get(),
          new app.sound.ringtone.MediaStoreWriter(), new app.sound.ringtone.SoundContentValuesBuilder()));
      app.feature.SettingsSportNotificationsFieldSetters.setSoundFilesManager(instance, ringtoneController);
      app.feature.SettingsSportNotificationsFieldSetters.setStringResolver(instance, component.stringResolverProvider.get());
      app.feature.SettingsSportNotificationsFieldSetters.setToolbarDecorator(instance, new app.feature.WindowInsetsHelper());
      app.feature.SettingsSportNotificationsFieldSetters.setTracker(instance, new app.fragment.FragmentDialogHelper());
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.webView.view.WebViewActivity instance) {
      webview.WebViewFieldSetters.setNavigator(instance, new app.feature.WindowInsetsHelper());
    }

    @Override
    public void injectSettingsTextToSpeech(SettingsTextToSpeechActivity instance) {
      injectBaseActivity(instance);
      // These two fields are assigned directly on the activity, not through the setter helper.
      instance.listViewDialogFragmentFactory = new app.list.ListDialogFactory();
      instance.dialogManager1 = new app.fragment.FragmentDialogHelper();
      AppComponentImpl component = appComponent;
      // Built once, so the screen and its TTS dialog helper use the same dialog factory.
      app.feature.DialogFactory dialogFactory = new app.feature.DialogFactory(activity);
      app.feature.SettingsTextToSpeechSetters.setDialogFactory(instance, dialogFactory);
      app.feature.SettingsTextToSpeechSetters.setSpeechPlayer(instance, app.di.ColorModule.provideColor(component.notificationModule,
          component.context(), component.appConfigProvider.get()));
      app.feature.SettingsTextToSpeechSetters.setTtsNotificationsDialogHelper(instance,
          new settings.tts.TtsNotificationsDialogHelper(dialogFactory, component.stringResolverProvider.get()));
      app.feature.SettingsTextToSpeechSetters.setWindowInsetsHelper(instance, new app.feature.WindowInsetsHelper());
    }

    @Override
    public void injectPrivacyAndTerms(eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity instance) {
      injectBaseActivity(instance);
      app.settings2.PrivacyAndTermsActivityInjector.injectConsentPresenter(instance, appComponent.consentPresenterProvider.get());
      app.settings2.PrivacyAndTermsActivityInjector.injectIntentFactory(instance, new app.intent.IntentFactory());
      app.settings2.PrivacyAndTermsActivityInjector.injectConsentFlowLauncher(instance, consentFlowLauncher());
      app.settings2.PrivacyAndTermsActivityInjector.injectUserRepository(instance, appComponent.userRepositoryProvider.get());
    }

    /** The settings screen: its rows (language, premium, dark mode, FAQ, notifications) and the helpers they open. */
    @Override
    public void injectSettings(eu.ralravik.RalraVik_cz.view.settings.SettingsActivity instance) {
      injectBaseActivity(instance);
      AppComponentImpl component = appComponent;
      // Read once, so every row built below gets the same logger, config, settings and strings.
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      AppConfig config = component.appConfigProvider.get();
      Settings2 settings = component.settings2Provider.get();
      StringResolver stringResolver = component.stringResolverProvider.get();
      app.settings2.SettingsActivityInjector.injectPrimaryColor(instance, new agreements.TermsAgreementsDialogPresenter(analytics,
          config, new app.text.links.TaggedTextBuilder(component.navigatorProvider().get())));
      app.settings2.SettingsActivityInjector.injectThemeProvider(instance, analytics);
      app.settings2.SettingsActivityInjector.injectLanguageStore(instance, component.debugModeProvider.get());
      app.settings2.SettingsActivityInjector.injectPushStore(instance, new app.fragment.FragmentDialogHelper());
      app.settings2.SettingsActivityInjector.injectAnalytics(instance, new app.settings2.FaqRowBinder(config, stringResolver,
          new app.feature.ExternalLinkOpener()));
      app.settings2.SettingsActivityInjector.injectNavigator(instance, app.di.SettingsNavigatorProvider.provide(
          app.di.LanguageSettingsProvider.provide(stringResolver, config, component.appModule2.createEmptyCache(),
              component.localePrefsProvider.get(), app.di.AppRestarterProvider.provide(), analytics),
          new app.settings.compose.PremiumFeaturesProvider(), new app.settings.compose.SettingsRowItemArrowProvider(),
          new app.settings.compose.DarkModeSettingsProvider(analytics, settings, stringResolver), config, analytics));
      app.settings2.SettingsActivityInjector.injectAdsController(instance, new app.intent.IntentFactory());
      app.settings2.SettingsActivityInjector.injectUserSession(instance, new app.maintabs.MainTabsProvider(config));
      app.settings2.SettingsActivityInjector.injectTrackingHelper(instance, new notifications.settings2.NotificationsSettingsBinder(
          config, component.mobileServicesProvider.get(), component.notificationChannelManagerProvider.get(),
          component.pushTokenInitializerProvider.get(), component.pushNotificationRepositoryProvider, stringResolver));
      app.settings2.SettingsActivityInjector.injectDialogHelper(instance, settings);
      app.settings2.SettingsActivityInjector.injectConfigStore(instance, consentFlowLauncher());
      app.settings2.SettingsActivityInjector.injectRouter(instance, new app.participant.CallbackRegistrar());
      app.settings2.SettingsActivityInjector.injectSportStore(instance, component.tracker());
      app.settings2.SettingsActivityInjector.injectFavouritesStore(instance, stringResolver);
      app.settings2.SettingsActivityInjector.injectPreferences(instance, new app.feature.WindowInsetsHelper());
    }

    /**
     * The developer options (opened from the settings while debug mode is on): the debug settings
     * its rows edit, and the account, favourites, push and token helpers some rows act through.
     */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity instance) {
      injectBaseActivity(instance);
      AppComponentImpl component = appComponent;
      // Base fields first; the account is a user data source over the shared user repository.
      app.debug.mode.DeveloperOptionsInjections.injectAccount(instance,
          component.userDataModule.createUserDataSource(component.userRepositoryProvider.get(), component.coroutineDispatchers()));
      app.debug.mode.DeveloperOptionsInjections.injectSettingsStore(instance, component.debugModeProvider.get());
      app.debug.mode.DeveloperOptionsInjections.injectRepository(instance, new app.fragment.FragmentDialogHelper());
      app.debug.mode.DeveloperOptionsInjections.injectThemeProvider(instance, app.di.MyPlayersStorageProvider.provide(component.appModule2));
      app.debug.mode.DeveloperOptionsInjections.injectPushNotificationRepository(instance,
          component.pushNotificationRepositoryProvider.get());
      // Each Lazy reads its value once, on first use, per activity injected.
      app.debug.mode.DeveloperOptionsInjections.injectNavigator(instance,
          DoubleCheck.lazy((Provider<app.push.PushSettings>) () -> component.appModule2.getPushSettings()));
      app.debug.mode.DeveloperOptionsInjections.injectRouter(instance,
          DoubleCheck.lazy((Provider<push.tokens.SettingsDataSource>) () -> SettingsDataSourceProvider.provide(component.pushModule2)));
      app.debug.mode.DeveloperOptionsInjections.injectAnalytics(instance, new app.feature.WindowInsetsHelper());
    }

    /** The notifications debug screen (developer options): the app's push history and the insets helper. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity instance) {
      // Sets only the push history and insets fields; injectBaseActivity is not called.
      app.debug.mode.NotificationsDebugInjections.injectViewModel(instance, appComponent.notificationSenderProvider.get());
      app.debug.mode.NotificationsDebugInjections.injectAnalytics(instance, new app.feature.WindowInsetsHelper());
    }

    /**
     * The testing options (opened from the settings while debug mode and its test options are on): the debug
     * settings its rows edit, the push token helper and the insets helper.
     */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperTestOptionsActivity instance) {
      // Base fields first, then the testing options' own fields.
      injectBaseActivity(instance);
      AppComponentImpl component = appComponent;
      app.debug.mode.DeveloperTestOptionsInjections.injectSettingsStore(instance, component.debugModeProvider.get());
      app.debug.mode.DeveloperTestOptionsInjections.injectRepository(instance, new app.fragment.FragmentDialogHelper());
      app.debug.mode.DeveloperTestOptionsInjections.injectNavigator(instance,
          DoubleCheck.lazy((Provider<push.tokens.SettingsDataSource>) () -> SettingsDataSourceProvider.provide(component.pushModule2)));
      app.debug.mode.DeveloperTestOptionsInjections.injectAnalytics(instance, new app.feature.WindowInsetsHelper());
    }

    /** The event detail test page (developer options' event detail button): the sport dialog's helper and the navigator. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.utils.debug.mode.EventDetailTestActivity instance) {
      // Sets only the dialog helper and the navigator; injectBaseActivity is not called.
      app.debug.mode.EventDetailTestInjections.injectRepository(instance, new app.fragment.FragmentDialogHelper());
      app.debug.mode.EventDetailTestInjections.injectNavigation(instance, appComponent.navigatorProvider().get());
    }

    /** The news test article page (developer options' news article button): the app's languages, the config and the navigator. */
    @Override
    public void injectActivity(eu.ralravik.developer.options.activity.FsNewsTestArticleActivity instance) {
      // The news test page gets the language repository, the config and a new navigator;
      // injectBaseActivity is not called.
      app.developer.ActivityInjection.setRepository(instance, app.di.LanguageRepositoryProvider.provide(appComponent.appModule2));
      app.developer.ActivityInjection.setDispatcher(instance, appComponent.appConfigProvider.get());
      app.developer.ActivityInjection.setNavigator(instance, appComponent.navigatorProvider().get());
    }

    /** The first-run onboarding: the terms dialog, the main screen's intent and the flag that it was shown. */
    @Override
    public void injectOnboarding(eu.ralravik.onboarding.OnboardingActivity instance) {
      AppComponentImpl component = appComponent;
      // Sets onboarding's fields only; injectBaseActivity is not called for it.
      app.onboarding3.OnboardingActivityInjector.injectAnalytics(instance, component.analyticsLoggerProvider.get());
      app.onboarding3.OnboardingActivityInjector.injectConfig(instance, component.appConfigProvider.get());
      app.onboarding3.OnboardingActivityInjector.injectCreateTermsOfUseDialog(instance, component.termsOfUseDialogFactory());
      app.onboarding3.OnboardingActivityInjector.injectEventListActivityIntentProvider(instance,
          app.di.IntentFactoryProvider.provide(component.coreModule));
      app.onboarding3.OnboardingActivityInjector.injectOnboardingDisplayedFlagSaver(instance,
          app.di.OnboardingCallbackProvider.provide(component.settings2Provider.get()));
      app.onboarding3.OnboardingActivityInjector.injectResourceTextAnnotator(instance,
          new app.text.links.TaggedTextBuilder(component.navigatorProvider().get()));
      app.onboarding3.OnboardingActivityInjector.injectSystemNotificationsEnabledProvider(instance,
          component.notificationsEnabledCondition());
    }

    /** The news widget's topic selection: the download jobs, the widget's news and the app's intents. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.appwidget.news.SelectTopicWidgetConfigActivity instance) {
      AppComponentImpl component = appComponent;
      // The widget topic screen gets an intent factory, the job planner and the scoped news widget
      // repository.
      app.widget.SelectTopicWidgetInjections.injectViewModelFactory(instance,
          new app.navigation.intent.NotificationIntentFactory(component.context()));
      app.widget.SelectTopicWidgetInjections.injectPreferences(instance, component.jobPlannerProvider.get());
      app.widget.SelectTopicWidgetInjections.injectConfigStore(instance, component.newsWidgetRepositoryProvider.get());
    }

    /** The consent banner: the app's consent SDK, the consent receivers and what applies the answer. */
    @Override
    public void injectOneTrustConsentActivity(eu.ralravik.RalraVik_cz.gdpr.activity.OneTrustConsentActivity instance) {
      // The consent banner's fields are assigned directly; the SDK wrapper is the same one the
      // analytics logger and consent presenter hold.
      instance.oneTrustSdkWrapper = appComponent.oneTrustSdkWrapperProvider.get();
      instance.consentGroupReceiverFactory = new app.consent4.ConsentReceiverFactory(appComponent.analyticsLoggerProvider.get());
      instance.logger = appComponent.logHubProvider.get();
      instance.analyticsManager = appComponent.analyticsManagerProvider.get();
    }

    /** The consent preference centre (privacy and terms' "Privacy settings"), the same way. */
    @Override
    public void injectOneTrustPreferenceCenterActivity(eu.ralravik.RalraVik_cz.gdpr.activity.OneTrustPreferenceCenterActivity instance) {
      // Same SDK wrapper and analytics manager as the banner, with its own receiver factory.
      instance.oneTrustSdkWrapper = appComponent.oneTrustSdkWrapperProvider.get();
      instance.consentInitializer = appComponent.analyticsManagerProvider.get();
      instance.consentGroupReceiverFactory = new app.consent4.ConsentReceiverFactory(appComponent.analyticsLoggerProvider.get());
      instance.analytics = appComponent.analyticsLoggerProvider.get();
    }

    /** The consent screens' launcher, started from this activity. */
    private app.consent6.ConsentFlowLauncher consentFlowLauncher() {
      // A new launcher on each call, bound to this component's activity and the scoped analytics
      // manager.
      return new app.consent6.ConsentFlowLauncher(activity, appComponent.analyticsManagerProvider.get(),
          new app.intent.IntentFactory());
    }

    /** The fields of the screens that show one sport's data, from their SportDataActivity base. */
    private void injectSportDataActivity(app.feature.SportDataActivity instance) {
      // Read once, so the error dialog presenter and the event tracker share this string resolver.
      StringResolver stringResolver = appComponent.stringResolverProvider.get();
      app.feature.SportDataActivityFields.setLogger(instance, appComponent.logHubProvider.get());
      app.feature.SportDataActivityFields.setDialogs(instance, new app.dialogs.ErrorDialogPresenter(stringResolver));
      app.feature.SportDataActivityFields.setSportDefaults(instance, appComponent.settings2Provider.get());
      app.feature.SportDataActivityFields.setNavigator(instance, appComponent.tracker());
      app.feature.SportDataActivityFields.setEventTracker(instance, stringResolver);
    }

    /** The fields every app activity has, from its base class. */
    private void injectBaseActivity(BaseRalraVikActivity instance) {
      // BaseRalraVikActivity.onCreate reads analytics, config, settings, the navigation holder and
      // more, so this must run before that body. An unset lateinit field throws
      // UninitializedPropertyAccessException.
      BaseActivityFields.setAnalytics(instance, appComponent.analyticsLoggerProvider.get());
      // The App field is the application context cast to App.
      BaseActivityFields.setApp(instance, (App) appComponent.context());
      BaseActivityFields.setConfig(instance, appComponent.appConfigProvider.get());
      BaseActivityFields.setDispatchers(instance, appComponent.coroutineDispatchers());
      BaseActivityFields.setGeneralSettingsProvider(instance, appComponent.notificationsViewModel());
      BaseActivityFields.setLogger(instance, appComponent.logHubProvider.get());
      BaseActivityFields.setNavigator(instance, appComponent.navigatorProvider().get());
      BaseActivityFields.setNotificationManagerWrapper(instance, appComponent.notificationChannelManagerProvider.get());
      BaseActivityFields.setSettings(instance, appComponent.settings2Provider.get());
      BaseActivityFields.setStringResolver(instance, appComponent.stringResolverProvider.get());
      BaseActivityFields.setTermsOfUseDialog(instance, appComponent.termsOfUseDialogFactory());
      // A new custom keys logger per activity, each over a new platform info.
      BaseActivityFields.setCustomKeysLogger(instance, new logging.CustomKeysLogger(appComponent.appModule4.createPlatformInfo()));
      BaseActivityFields.setDebugNotificationsManager(instance, appComponent.debugNotificationManagerProvider.get());
      BaseActivityFields.setDownloader(instance, appComponent.requestBatcherProvider.get());
      // A new MainTabsProvider per activity, separate from the one the main screen's injection
      // builds.
      BaseActivityFields.setMainTabsProvider(instance, new app.maintabs.MainTabsProvider(appComponent.appConfigProvider.get()));
      // The shared holder whose state each activity saves and restores.
      BaseActivityFields.setNotificationIdHolder(instance, appComponent.notificationIdHolderProvider.get());
      // A new consent settings state per activity, over the shared settings and a new push
      // settings toggle.
      BaseActivityFields.setConsentSettings(instance, new app.analytics3.ConsentSettingsState(appComponent.settings2Provider.get(),
          new app.settings.push.PushSettingsToggle(appComponent.userSettingsRepositoryProvider.get(),
              appComponent.coroutineDispatchers())));
      BaseActivityFields.setStorageEventData(instance, appComponent.incidentRepositoryProvider.get());
      BaseActivityFields.setSurveyManager(instance, appComponent.tracker());
      BaseActivityFields.setTermsStatusHolder(instance, appComponent.termsStatusHolderProvider.get());
      // The scoped AppInitializer, so every activity holds the same one and its start-up work is
      // built once.
      BaseActivityFields.setContextHolder(instance, appComponent.appInitializerProvider.get());
    }
  }

  private static final class ViewComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final AppComponentImpl appComponent;

    private ViewComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
      // The view is not kept; nothing built here depends on which view asked.
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewComponent build() {
      // Each build gives a new component holding only the app component.
      return new ViewComponentImpl(appComponent);
    }
  }

  /**
   * The component of one view whose base class hands itself to it: BindableArrowLayout's arrow text
   * views, which have no injected fields, the advert zones, which get their ad sources, and the
   * favourite stars (my games, my teams, my leagues, my players), which get their toggles.
   */
  private static final class ViewComponentImpl implements dagger.hilt.android.components.ViewComponent,
      app.ui2.ArrowTextListener, app.ads4.ZoneInitializer, app.favorites2.GamesIconInjector, app.favorites2.TeamsIconInjector,
      app.favorites2.LeaguesIconInjector, app.favorites2.PlayerIconInjector, dagger.hilt.internal.GeneratedComponent {
    private final AppComponentImpl appComponent;

    private ViewComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindTextView(eu.ralravik.core.ui.text.ArrowTextView textView) {
    }

    @Override
    public void initZone(eu.ralravik.core.ui.adverts.AdvertZone zone) {
      // Each zone gets new ad objects; only the config, debug mode and build info are shared with
      // the rest of the graph.
      AppConfig config = appComponent.appConfigProvider.get();
      DebugMode debugMode = appComponent.debugModeProvider.get();
      app.config.BuildConfigInfoProvider buildInfo = appComponent.buildConfigInfoProvider.get();
      // One zone filter per zone, passed to both ad sources below.
      app.ads2.ZoneFilter zoneFilter = appComponent.adConfigModule.createAdZoneValidator(config);
      // One ad SDK object per zone, used by both the banner provider's update source and its
      // config provider.
      ads.AdMobInitializer adMobSdk = appComponent.appModule4.createAdMobSdk(appComponent.context(), config);
      ads.AdMobBannerProvider adMob = new ads.AdMobBannerProvider(
          app.di.UpdateModule.provideUpdate(appComponent.appModule4, config, zoneFilter, buildInfo, adMobSdk),
          appComponent.logHubProvider.get(), debugMode, appComponent.analyticsLoggerProvider.get(),
          appComponent.deviceSizeProvider(), appComponent.appModule4.createAdMobConfigProvider(config, adMobSdk));
      // Takes the version name from the shared build info.
      app.revive.ReviveAdvertFactory revive = new app.revive.ReviveAdvertFactory(
          app.di.DetailModule.provideDetail(appComponent.adConfigModule, config, zoneFilter, new ads.config.AdUnitValidator(), buildInfo),
          appComponent.navigatorProvider().get(),
          new app.settings.push.PushSettingsToggle(appComponent.userSettingsRepositoryProvider.get(), appComponent.coroutineDispatchers()),
          debugMode, appComponent.analyticsLoggerProvider.get(), config, appComponent.logHubProvider.get(), buildInfo.getVersionName());
      app.ads4.AdvertZoneSetters.setTracker(zone, config);
      app.ads4.AdvertZoneSetters.setCallback(zone, debugMode);
      app.ads4.AdvertZoneSetters.setPolicy(zone, appComponent.logHubProvider.get());
      app.ads4.AdvertZoneSetters.setRefresher(zone, appComponent.mobileServicesProvider.get());
      // The listener is built from both ad sources, so each zone holds one banner provider and one
      // revive factory.
      app.ads4.AdvertZoneSetters.setListener(zone, app.di.ClientModule.provideClient(appComponent.appModule4, adMob, revive,
          appComponent.coroutineDispatchers(), debugMode));
      app.ads4.AdvertZoneSetters.setLoader(zone, appComponent.appModule2.createCacheConfig(config));
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy instance) {
      AppComponentImpl component = appComponent;
      // The games star gets a new snackbar controller and the shared day info.
      app.favorites2.GamesIconFieldSetters.setGamesStateSource(instance, new app.favorites2.NotificationSnackbarController(
          config.ConfigRegistry.INSTANCE, new app.notificationdialog.NotificationsDialogLauncher(),
          component.notificationSubscriptionRepositoryProvider.get(), component.stringResolverProvider.get()));
      app.favorites2.GamesIconFieldSetters.setGamesClickListener(instance, component.dayInfoProvider.get());
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy instance) {
      AppComponentImpl component = appComponent;
      // The teams star gets six fields, with the shared my teams repository in two of them.
      app.favorites2.TeamsIconFieldSetters.setStateSource(instance, component.stringResolverProvider.get());
      app.favorites2.TeamsIconFieldSetters.setAnimationSource(instance, new app.notificationdialog.NotificationsDialogLauncher());
      app.favorites2.TeamsIconFieldSetters.setVisibilitySource(instance, component.notificationSubscriptionRepositoryProvider.get());
      app.favorites2.TeamsIconFieldSetters.setTeamsClickListener(instance, component.myTeamsRepositoryProvider.get());
      app.favorites2.TeamsIconFieldSetters.setTeamsRankListener(instance, new ToastPresenter(component.context()));
      app.favorites2.TeamsIconFieldSetters.setTeamsStateListener(instance, new app.solnobex.MyTeamsToggleHandler(
          component.analyticsLoggerProvider.get(), component.myTeamsRepositoryProvider.get(), component.stringResolverProvider.get()));
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy instance) {
      AppComponentImpl component = appComponent;
      // The leagues star gets a controller over the shared logger, strings and tracker.
      app.favorites2.LeaguesIconFieldSetters.setLeaguesStateSource(instance, new app.solnobex.SolnoBexController(
          component.analyticsLoggerProvider.get(), component.stringResolverProvider.get(), component.tracker(),
          new ToastPresenter(component.context())));
    }

    /** The same toggle as the favourite players page's (PlayersFragment). */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy instance) {
      AppComponentImpl component = appComponent;
      // Built with the same arguments as PlayersFragment's use case, but as a separate instance.
      app.favorites2.PlayerIconFieldSetters.setPlayerStateSource(instance, new app.favorites2.PlayerNotificationController(
          app.di.MyPlayersStorageProvider.provide(component.appModule2), component.tabProvider(),
          component.pushSettingsRepositoryProvider.get(), component.notificationSubscriptionRepositoryProvider.get(),
          component.notificationChannelManagerProvider.get(), component.stringResolverProvider.get(),
          new app.notificationdialog.NotificationsDialogLauncher(), config.ConfigRegistry.INSTANCE,
          component.appConfigProvider.get()));
    }
  }

  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponent;
    private final ActivityComponentImpl activityComponent;
    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException; the stored fragment is not passed on by
      // build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each build gives a new fragment component over the same app and activity components.
      return new FragmentComponentImpl(appComponent, activityComponent);
    }
  }

  /**
   * The component of one fragment: it injects the fragments whose base classes hand themselves to
   * it (calendar, login sheet, notifications sheet), from the app component's objects, as the
   * activity component does for activities.
   */
  private static final class FragmentComponentImpl implements FragmentComponent,
      calendar.CalendarFragmentInjector, login3.FragmentInjector, app.notificationdialog.ComponentEntryPoint,
      app.feature.FragmentCallback, app.eventlist.fragment.EventListFragmentInjector,
      app.injection2.FragmentInjector, app.injection2.ListFragmentInjector, app.league.list.LeagueListFragmentInjector,
      app.injection2.TabFragmentInjector, app.injection2.MyFsTeamsInjector, app.injection2.MyFsTabInjector,
      app.favorites.player.PlayersFragmentInjector,
      app.news3.NewsInjector, app.livematches.nav.LiveMatchesFragmentInjector, app.pellezo.FragmentInjector,
      solleZa.ComponentInjector, app.hilt.FragmentInjector, app.fragment.injection.FragmentInjector,
      app.evsafen.FragmentInjector, playerstatistics.FragmentInjector, eventsummary.FragmentInjector,
      app.fragment2.FragmentInjector,
      app.match.header.DuelFragmentInjector, app.evnedex.DetailEvneDexEventFragmentInjector, app.sidemenu.LeftMenuInjector, app.lorlefen.HomepageVariantInjector,
      app.lanmeren.LanmeRenFragmentInjector, event.playerstats.HiltFragmentInjector,
      app.injection.InjectorProvider, app.match.commentary.QuanoLinFragmentInjector,
      app.tabfilter.ParticipantFragmentInjector, app.player.PlayerFragmentInjector,
      app.tabs.TabsCallback,
      app.ranking.navigation.RankingListInjectable,
      app.share.PritaVexInjector, app.fragment3.FragmentInjector, matchreport.ComponentInjector,
      standings.CountryListFragmentInjector, app.league.navigation.LeagueListFragmentInjector,
      app.standing.StageListFragmentInjector, app.eventstats2.EventPlayerStatsInjector,
      DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final AppComponentImpl appComponent;
    private final ActivityComponentImpl activityComponent;

    private FragmentComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same view model keys and
      // builder.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment instance) {
      AppComponentImpl component = appComponent;
      // One clock, shared by the calendar's navigator field and its calendar.
      app.time.Clock clock = app.di.ClockProvider.provide(component.timeModule);
      calendar.CalendarFieldInjector.injectRepository(instance, component.stringResolverProvider.get());
      calendar.CalendarFieldInjector.injectPreferences(instance, component.appConfigProvider.get());
      calendar.CalendarFieldInjector.injectNavigator(instance, clock);
      calendar.CalendarFieldInjector.injectListener(instance, app.di.TimeFormatterProvider.provide(component.timeModule));
      calendar.CalendarFieldInjector.injectCalendar(instance, app.di.CalendarProvider.provide(component.timeModule, clock));
      calendar.CalendarFieldInjector.injectAnalytics(instance, component.analyticsLoggerProvider.get());
      calendar.CalendarFieldInjector.injectDateFormatter(instance, component.navigationRouter());
      calendar.CalendarFieldInjector.injectLogger(instance, component.debugModeProvider.get());
    }

    @Override
    public void inject(login3.LoginDialogFragment instance) {
      AppComponentImpl component = appComponent;
      // Read once and given to both the analytics field and the purpose tracker.
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      login3.Injections.setResourceTextAnnotator(instance,
          new app.text.links.TaggedTextBuilder(component.navigatorProvider().get()));
      login3.Injections.setConfig(instance, component.appConfigProvider.get());
      login3.Injections.setAnalytics(instance, analytics);
      login3.Injections.setLoginBenefitFactory(instance, new app.tabs4.TabResolver());
      login3.Injections.setLoginPurposeTracker(instance, new login3.FeatureRegistrationTracker(analytics));
      login3.Injections.setLoginStateHolder(instance, component.userRepositoryProvider.get());
      login3.Injections.setDispatchers(instance, component.coroutineDispatchers());
      login3.Injections.setLocalFavoritesMigration(instance,
          new app.di.DataSyncModule().provideUserDataStore(component.context(), component.tabProvider()));
      login3.Injections.setCreateTermsOfUseDialog(instance, component.termsOfUseDialogFactory());
    }

    @Override
    public void injectFragment(app.notificationdialog.NotificationsDialogFragment instance) {
      // The notifications sheet gets only the analytics logger.
      app.notificationdialog.FragmentComponentInjector.injectDependency(instance, appComponent.analyticsLoggerProvider.get());
    }

    /**
     * The main screen's league list. Its base overrides injectFragment, so the advert fragment's
     * own fields are filled here too.
     */
    @Override
    public void injectFragment(eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment instance) {
      AppComponentImpl component = appComponent;
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      app.config.AppConfig config = component.appConfigProvider.get();
      Navigator navigator = component.navigatorProvider().get();
      // Read once, so the rate row provider and the view model factory field share one prompter.
      app.lifecycle.ActivityLifecycle activityLifecycle = component.activityLifecycleProvider().get();
      // The AdvertFragment fields are set first, then the league list's own.
      visitFragment(instance);
      app.league.list.LeagueListFragmentSetters.setEventFilter(instance,
          new ageverification2.AgeVerificationListFactory(config, analytics));
      app.league.list.LeagueListFragmentSetters.setAdapterFactory(instance, analytics);
      app.league.list.LeagueListFragmentSetters.setSettingsProvider(instance, config);
      app.league.list.LeagueListFragmentSetters.setHeaderProvider(instance, new app.promo.PromoWebViewHandler(
          component.context(), analytics, config, component.logHubProvider.get(), navigator, component.availability()));
      app.league.list.LeagueListFragmentSetters.setRouter(instance, component.navigationRouter());
      app.league.list.LeagueListFragmentSetters.setNavigator(instance,
          new app.league.list.LeagueNavigator(navigator, analytics, component.tracker()));
      // The rate row uses the shared navigator and settings, plus the prompter read above.
      app.league.list.LeagueListFragmentSetters.setDelimiterFactory(instance, new app.rate.RateAppItemProvider(
          new app.rate.RateAppViewHolderFiller(navigator, component.settings2Provider.get(), analytics,
              app.rate.RateAppViewHolderFiller.Companion::createContent),
          activityLifecycle, app.rate.RateAppItemProvider.Companion::createTabListable));
      app.league.list.LeagueListFragmentSetters.setPresenterFactory(instance, component.settings2Provider.get());
      app.league.list.LeagueListFragmentSetters.setViewModelFactory(instance, activityLifecycle);
      app.league.list.LeagueListFragmentSetters.setStatusProvider(instance, component.tracker());
    }

    /**
     * The favourites news tab. Its base overrides injectFragment, so the advert fragment's own
     * fields are filled here too.
     */
    @Override
    public void inject(app.injection2.MyFsNewsFragment instance) {
      AppComponentImpl component = appComponent;
      // Read once and given to both the list builder and the cache field.
      data.favourites.MyTeamsRepository myTeamsRepository = component.myTeamsRepositoryProvider.get();
      visitFragment(instance);
      app.injection2.TabFieldInjector.setFactory(instance, component.analyticsLoggerProvider.get());
      app.injection2.TabFieldInjector.setRouter(instance, new app.event2.NewsAdapterListBuilder(myTeamsRepository));
      app.injection2.TabFieldInjector.setCache(instance, myTeamsRepository);
      app.injection2.TabFieldInjector.setRepository(instance, component.navigatorProvider().get());
    }

    /**
     * The favourites teams page; like the news page, the advert fragment's own fields are filled
     * here too.
     */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTeamsFragment instance) {
      // The AdvertFragment fields come first, then the three teams page fields.
      visitFragment(instance);
      app.injection2.MyFsTeamsFieldInjector.setFactory(instance, appComponent.analyticsLoggerProvider.get());
      app.injection2.MyFsTeamsFieldInjector.setFormatter(instance, appComponent.tracker());
      app.injection2.MyFsTeamsFieldInjector.setTracker(instance, appComponent.stringResolverProvider.get());
    }

    /**
     * The favourites tab, the pager of its four pages; like its pages, the advert fragment's own
     * fields are filled here too.
     */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment instance) {
      // The AdvertFragment fields come first, then the four tab fields.
      visitFragment(instance);
      app.injection2.MyFsTabFieldInjector.setFactory(instance, appComponent.analyticsLoggerProvider.get());
      app.injection2.MyFsTabFieldInjector.setStorage(instance, appComponent.appConfigProvider.get());
      app.injection2.MyFsTabFieldInjector.setResolver(instance, appComponent.debugModeProvider.get());
      app.injection2.MyFsTabFieldInjector.setFormatter(instance, appComponent.tracker());
    }

    /**
     * The favourite players page: its navigator, and the notification toggle a removed player goes
     * through.
     */
    @Override
    public void inject(app.favorites.player.PlayersFragment instance) {
      AppComponentImpl component = appComponent;
      // Fields are set through the fragment's own setters, not a helper.
      instance.setNavigator(component.navigatorProvider().get());
      instance.setMyPlayerUseCase(new app.favorites2.PlayerNotificationController(
          app.di.MyPlayersStorageProvider.provide(component.appModule2), component.tabProvider(),
          component.pushSettingsRepositoryProvider.get(), component.notificationSubscriptionRepositoryProvider.get(),
          component.notificationChannelManagerProvider.get(), component.stringResolverProvider.get(),
          new app.notificationdialog.NotificationsDialogLauncher(), config.ConfigRegistry.INSTANCE,
          component.appConfigProvider.get()));
    }

    /** The homepage variant bottom sheet: the choice is stored in the settings and the list reset through the router. */
    @Override
    public void injectFragment(eu.ralravik.RalraVik_cz.mvp.league.abtesting.HomepageVariantBottomSheetFragment instance) {
      AppComponentImpl component = appComponent;
      // The homepage variant sheet gets analytics, the router and the settings.
      app.lorlefen.HomepageVariantFieldInjector.injectAnalytics(instance, component.analyticsLoggerProvider.get());
      app.lorlefen.HomepageVariantFieldInjector.injectDateFormatter(instance, component.navigationRouter());
      app.lorlefen.HomepageVariantFieldInjector.injectRepository(instance, component.settings2Provider.get());
    }

    @Override
    public void injectLeftMenu(eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment instance) {
      AppComponentImpl component = appComponent;
      // The left menu gets the config, the locale helper, the router and the strings.
      app.sidemenu.LeftMenuBinder.setMenuPresenter(instance, component.appConfigProvider.get());
      app.sidemenu.LeftMenuBinder.setSportsStyle(instance, component.localeContextHelperProvider.get());
      app.sidemenu.LeftMenuBinder.setBadgeRenderer(instance, component.navigationRouter());
      app.sidemenu.LeftMenuBinder.setImageLoader(instance, component.stringResolverProvider.get());
    }

    @Override
    public void inject(app.injection2.MyFsMatchesFragment instance) {
      // The matches fragment gets analytics, a new navigator and strings; visitFragment is not
      // called.
      app.injection2.FragmentFieldInjector.setFactory(instance, appComponent.analyticsLoggerProvider.get());
      app.injection2.FragmentFieldInjector.setRepository(instance, appComponent.navigatorProvider().get());
      app.injection2.FragmentFieldInjector.setTracker(instance, appComponent.stringResolverProvider.get());
    }

    /** The favourites matches tab: its list rows are built from the followed teams and the list settings. */
    @Override
    public void injectList(app.injection2.MyFsTabsFragment instance) {
      AppComponentImpl component = appComponent;
      // One settings repository and one navigator per injection, shared by the list builder and
      // the presenter field.
      app.settings5.SettingsRepository settingsRepository = new app.settings5.SettingsRepository(component.context());
      Navigator navigator = component.navigatorProvider().get();
      app.injection2.ListFieldInjector.setFactory(instance, component.analyticsLoggerProvider.get());
      app.injection2.ListFieldInjector.setContext(instance, component.context());
      app.injection2.ListFieldInjector.setNavigator(instance, component.favouritesStorages());
      app.injection2.ListFieldInjector.setSettings(instance, new app.event2.AdapterListBuilder(component.myTeamsRepositoryProvider.get(),
          settingsRepository, component.settings2Provider.get(), component.appConfigProvider.get(), navigator,
          new app.event2.MyFsDelegateFactory(navigator, new eu.ralravik.RalraVik_cz.view.event.list.item.EvsaFenFactory())));
      app.injection2.ListFieldInjector.setAnalytics(instance, component.settings2Provider.get());
      app.injection2.ListFieldInjector.setPresenter(instance, settingsRepository);
      app.injection2.ListFieldInjector.setTracker(instance, component.stringResolverProvider.get());
    }

    /** The event news tab: a tapped article is opened through the navigator and logged. */
    @Override
    public void inject(app.pellezo.PelleZoTabFragment instance) {
      // The news tab's actions combine a new navigator with the shared logger.
      app.pellezo.FragmentFieldSetter.assignManager(instance,
          new app.pellezo.PelleZoActions(appComponent.navigatorProvider().get(), appComponent.analyticsLoggerProvider.get()));
    }

    /** The event H2H tab: events open through the navigator, the same event shows a notice instead. */
    @Override
    public void inject(solleZa.SolleZaTabFragment instance) {
      // The H2H tab gets five fields, including a new navigator and a new toast presenter.
      solleZa.FieldInjector.injectUiCallback(instance, appComponent.analyticsLoggerProvider.get());
      solleZa.FieldInjector.injectFactory(instance, appComponent.coroutineDispatchers());
      solleZa.FieldInjector.injectEventBus(instance, appComponent.navigatorProvider().get());
      solleZa.FieldInjector.injectNavigator(instance, new ToastPresenter(appComponent.context()));
      solleZa.FieldInjector.injectListener(instance, appComponent.stringResolverProvider.get());
    }

    /** The event statistics tab. */
    @Override
    public void injectFragment(app.hilt.EventStatisticsTabFragment instance) {
      // The statistics tab gets dispatchers and analytics.
      app.hilt.FragmentFieldSetters.setNavigator(instance, appComponent.coroutineDispatchers());
      app.hilt.FragmentFieldSetters.setAnalytics(instance, appComponent.analyticsLoggerProvider.get());
    }

    /** The event match history tab (rounds or games, one by one). */
    @Override
    public void inject(app.fragment.injection.RoundByRoundTabFragment instance) {
      // The match history tab gets only the analytics logger.
      app.fragment.injection.InjectionHelper.setHolderField(instance, appComponent.analyticsLoggerProvider.get());
    }

    /** The event highlights tab: a highlight opens its link through the navigator and is logged. */
    @Override
    public void injectInto(app.injection.BraviTorTabFragment instance) {
      // The highlights tab gets analytics, a navigator and the shared commentary manager.
      app.injection.FragmentInjections.injectAnalyticsLogger(instance, appComponent.analyticsLoggerProvider.get());
      app.injection.FragmentInjections.injectNavigator(instance, appComponent.navigatorProvider().get());
      app.injection.FragmentInjections.injectPriteDexManager(instance, appComponent.priteDexManagerProvider.get());
    }

    /** The event commentary tab: its strings, navigator, analytics (tab choices) and article link handler. */
    @Override
    public void injectQuanoLinFragment(app.match.commentary.QuanoLinFragment instance) {
      AppComponentImpl component = appComponent;
      // Set through the fragment's own setters.
      instance.setConfigProvider(component.stringResolverProvider.get());
      instance.setEventRepository(component.navigatorProvider().get());
      instance.setAnalytics(component.analyticsLoggerProvider.get());
      instance.setLinkNavigator(app.di.ArticleLinkHandlerProvider.provide(component.appModule2));
    }

    /** The event odds tab: bookmaker rows open their links through the navigator and are logged. */
    @Override
    public void inject(app.evsafen.EvsaFenTabFragment instance) {
      // Set through the fragment's own setters.
      instance.setNavigator(appComponent.navigatorProvider().get());
      instance.setConfig(appComponent.appConfigProvider.get());
      instance.setAnalytics(appComponent.analyticsLoggerProvider.get());
    }

    /** The event player stats detail sheet: one stat's players, tabs and closing logged. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail.EventPlayerStatsDetailFragment instance) {
      // The detail sheet gets analytics, the config and the router.
      app.eventstats2.EventPlayerStatsInjections.injectSportSettings(instance, appComponent.analyticsLoggerProvider.get());
      app.eventstats2.EventPlayerStatsInjections.injectStatsRepository(instance, appComponent.appConfigProvider.get());
      app.eventstats2.EventPlayerStatsInjections.injectNavigator(instance, appComponent.navigationRouter());
    }

    /** The event player statistics tab: players open the stats card or the player page, both logged. */
    @Override
    public void inject(event.playerstats.EventPlayersStatsTabFragment instance) {
      // Four fields: the in-app controller, the router, the config and analytics.
      event.playerstats.FragmentInjectors.injectTracker(instance, appComponent.inAppMessageController());
      event.playerstats.FragmentInjectors.injectAnalytics(instance, appComponent.navigationRouter());
      event.playerstats.FragmentInjectors.injectConfig(instance, appComponent.appConfigProvider.get());
      event.playerstats.FragmentInjectors.injectLocale(instance, appComponent.analyticsLoggerProvider.get());
    }

    /** The event tables tab: its rows open events, teams and players; the event already open shows a toast. */
    @Override
    public void inject(app.fragment3.StandingsComponentsFragment instance) {
      // The tables tab gets a navigator, strings, a toast presenter and analytics.
      app.fragment3.FragmentInjectors.injectNavigator(instance, appComponent.navigatorProvider().get());
      app.fragment3.FragmentInjectors.injectStringResolver(instance, appComponent.stringResolverProvider.get());
      app.fragment3.FragmentInjectors.injectToastPresenter(instance, new ToastPresenter(appComponent.context()));
      app.fragment3.FragmentInjectors.injectAnalyticsLogger(instance, appComponent.analyticsLoggerProvider.get());
    }

    /** The event match report tab: its links, article texts, audio commentary and the news list under it. */
    @Override
    public void injectMatchReportTabFragment(matchreport.MatchReportTabFragment instance) {
      AppComponentImpl component = appComponent;
      // The match report tab gets seven fields through its own setters.
      instance.setCommentController(component.coroutineDispatchers());
      instance.setAnalytics(component.analyticsLoggerProvider.get());
      instance.setLinkNavigator(app.di.ArticleLinkHandlerProvider.provide(component.appModule2));
      instance.setNavigator(component.navigatorProvider().get());
      instance.setConfig(component.appConfigProvider.get());
      instance.setAnnotatedStringFactory(new news.articledetail.ArticleTextBuilder(
          new app.deeplink.ParamsCodec(), new app.deeplink.LinkAvailabilityChecker(component.featureToggle(),
              new app.sport.SportConfigResolver(config.ConfigRegistry.INSTANCE))));
      instance.setPriteDexManager(component.priteDexManagerProvider.get());
    }

    /** The event player statistics tab: player rows open the player page through the navigator and are logged. */
    @Override
    public void inject(playerstatistics.PlayerStatisticsTabFragment instance) {
      // Set through the fragment's own setters.
      instance.setNavigator(appComponent.navigatorProvider().get());
      instance.setInjector(appComponent.coroutineDispatchers());
      instance.setAnalytics(appComponent.analyticsLoggerProvider.get());
    }

    /** The event lineups tab: player taps open the player page or the stats card, logged; the in-app promo. */
    @Override
    public void inject(app.fragment2.LineupsTabFragment instance) {
      // Three fields: analytics, the in-app controller and a navigator.
      app.fragment2.FragmentFieldInjector.setNavigator(instance, appComponent.analyticsLoggerProvider.get());
      app.fragment2.FragmentFieldInjector.setViewModelFactory(instance, appComponent.inAppMessageController());
      app.fragment2.FragmentFieldInjector.setAnalytics(instance, appComponent.navigatorProvider().get());
    }

    /** The event summary tab: its rows' navigation, links, article texts and audio commentary. */
    @Override
    public void injectInto(eventsummary.EventSummaryTabFragment instance) {
      AppComponentImpl component = appComponent;
      // Eleven fields, with the shared repository, strings, dispatchers and commentary manager.
      eventsummary.FragmentFieldInjectors.setScheduler(instance, component.userRepositoryProvider.get());
      eventsummary.FragmentFieldInjectors.setConfig(instance, component.stringResolverProvider.get());
      eventsummary.FragmentFieldInjectors.setLogger(instance, component.coroutineDispatchers());
      eventsummary.FragmentFieldInjectors.setClock(instance, new app.betting2.BettingRestrictionPolicy(component.configTextProvider()));
      eventsummary.FragmentFieldInjectors.setSettings(instance, app.di.ArticleLinkHandlerProvider.provide(component.appModule2));
      eventsummary.FragmentFieldInjectors.setTracker(instance, component.priteDexManagerProvider.get());
      eventsummary.FragmentFieldInjectors.setPreferences(instance, component.navigatorProvider().get());
      eventsummary.FragmentFieldInjectors.setRouter(instance, new news.articledetail.ArticleTextBuilder(
          new app.deeplink.ParamsCodec(), new app.deeplink.LinkAvailabilityChecker(component.featureToggle(),
              new app.sport.SportConfigResolver(config.ConfigRegistry.INSTANCE))));
      eventsummary.FragmentFieldInjectors.setRepository(instance, new app.callback.PendingCallback());
      eventsummary.FragmentFieldInjectors.setResources(instance, component.settings2Provider.get());
      eventsummary.FragmentFieldInjectors.setAppConfig(instance, component.appConfigProvider.get());
      eventsummary.FragmentFieldInjectors.setNavigator(instance, component.analyticsLoggerProvider.get());
    }

    /** The detail screen of a two-team event (the duel detail destination). */
    @Override
    public void injectFragment(eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment instance) {
      AppComponentImpl component = appComponent;
      // Read once and shared by the analytics field and the screenshot chain.
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      app.match.header.DuelFragmentSetters.setAnalytics(instance, analytics);
      app.match.header.DuelFragmentSetters.setPriteDexManager(instance, component.priteDexManagerProvider.get());
      app.match.header.DuelFragmentSetters.setClock(instance, app.di.ClockProvider.provide(component.timeModule));
      app.match.header.DuelFragmentSetters.setConfig(instance, component.appConfigProvider.get());
      app.match.header.DuelFragmentSetters.setBettingItemsGeoIpValidator(instance,
          new app.betting2.BettingRestrictionPolicy(component.configTextProvider()));
      app.match.header.DuelFragmentSetters.setDataFlowHolder(instance, component.debugModeProvider.get());
      app.match.header.DuelFragmentSetters.setDispatchers(instance, component.coroutineDispatchers());
      app.match.header.DuelFragmentSetters.setEventListActivityScreenshotHandler(instance, new app.notifications.settings.ScreenshotAdController(
          new app.screenshot.ScreenshotSharer(component.context(), analytics, component.stringResolverProvider.get(),
              new app.screenshot.ScreenshotCreator(new app.screenshot.PixelCopyHelper(component.logHubProvider.get())))));
      app.match.header.DuelFragmentSetters.setFavouritesStorage(instance, component.favouritesStorages());
      app.match.header.DuelFragmentSetters.setLoginCallbackRepository(instance, new app.callback.PendingCallback());
      app.match.header.DuelFragmentSetters.setNavigator(instance, component.navigatorProvider().get());
      app.match.header.DuelFragmentSetters.setPolingController(instance, component.stringResolverProvider.get());
      app.match.header.DuelFragmentSetters.setPushNotificationRepository(instance, component.pushNotificationRepositoryProvider.get());
      app.match.header.DuelFragmentSetters.setShowRateManager(instance, component.activityLifecycleProvider().get());
      app.match.header.DuelFragmentSetters.setSurveyManager(instance, component.tracker());
      app.match.header.DuelFragmentSetters.setUserRepository(instance, component.userRepositoryProvider.get());
    }

    /** The detail screen of an event without two sides (the EvneDex detail destination). */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.DetailEvneDexEventFragment instance) {
      AppComponentImpl component = appComponent;
      // Read once and shared by the analytics field and the screenshot chain.
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setAnalytics(instance, analytics);
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setConfig(instance, component.appConfigProvider.get());
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setDispatchers(instance, component.coroutineDispatchers());
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setNavigator(instance, component.navigatorProvider().get());
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setScreenshotHandler(instance, new app.notifications.settings.ScreenshotAdController(
          new app.screenshot.ScreenshotSharer(component.context(), analytics, component.stringResolverProvider.get(),
              new app.screenshot.ScreenshotCreator(new app.screenshot.PixelCopyHelper(component.logHubProvider.get())))));
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setShowRateManager(instance, component.activityLifecycleProvider().get());
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setSurveyManager(instance, component.tracker());
      app.evnedex.DetailEvneDexEventFragmentFieldSetters.setTranslate(instance, component.stringResolverProvider.get());
    }

    @Override
    public void visitFragment(app.feature.AdvertFragment instance) {
      // The base fields of every advertising fragment; the other injections call this before
      // setting their own fields.
      app.feature.AdvertFragmentFields.setScreenTracker(instance, lifecyclelog.LifecycleLogger.Provider.INSTANCE.get());
      app.feature.AdvertFragmentFields.setFragmentEventTracker(instance, appComponent.stringResolverProvider.get());
    }

    /** The matches list: its own fields, and the AdvertFragment ones that visitFragment sets for the other fragments. */
    @Override
    public void inject(app.eventlist.fragment.EventListFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields are set first, then the matches list's own.
      visitFragment(instance);
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      app.tracking2.Tracker tracker = component.tracker();
      Navigator navigator = component.navigatorProvider().get();
      app.eventlist.fragment.EventListFragmentInjectors.injectTracker(instance, tracker);
      app.eventlist.fragment.EventListFragmentInjectors.injectPreferences(instance, component.settings2Provider.get());
      app.eventlist.fragment.EventListFragmentInjectors.injectAnalytics(instance, component.navigationRouter());
      app.eventlist.fragment.EventListFragmentInjectors.injectImageLoader(instance, new app.promo.PromoWebViewHandler(component.context(),
          analytics, component.appConfigProvider.get(), component.logHubProvider.get(), navigator, component.availability(), android.net.Uri::parse));
      app.eventlist.fragment.EventListFragmentInjectors.injectDataFactory(instance, new app.eventlist.EventNavigator(navigator, tracker, analytics,
          new standings.RankingListNavigator(navigator, analytics, component.logHubProvider.get())));
      app.eventlist.fragment.EventListFragmentInjectors.injectEventFormatter(instance, component.debugModeProvider.get());
      app.eventlist.fragment.EventListFragmentInjectors.injectConfig(instance, component.appConfigProvider.get());
      app.eventlist.fragment.EventListFragmentInjectors.injectLocale(instance, analytics);
      // Assigned directly; the third argument is null.
      instance.screenTracker = new app.screenshot2.ScreenshotTracker(analytics, tracker, null);
    }

    /**
     * A league template's stages of a day (the league list's template rows): its own fields, and the
     * AdvertFragment ones that visitFragment sets, since its base overrides injectFragment.
     */
    @Override
    public void injectFragment(eu.ralravik.RalraVik_cz.mvp.league.stage.view.LanmeRenFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the stage page's own fields.
      visitFragment(instance);
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      Navigator navigator = component.navigatorProvider().get();
      app.lanmeren.LanmeRenFragmentInjectors.injectAnalyticsLogger(instance, analytics);
      app.lanmeren.LanmeRenFragmentInjectors.injectEventInfoModelUseCase(instance, new app.lanmeren.LanmeRenNavigator(analytics, navigator,
          new standings.RankingListNavigator(navigator, analytics, component.logHubProvider.get())));
      app.lanmeren.LanmeRenFragmentInjectors.injectTracker(instance, component.tracker());
    }

    /** A team's page (the participant rows' and the navigator's ParticipantPage): the tabs page fields. */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantFragment instance) {
      // A team page and a player page get the same fields.
      injectTabsPage(instance);
    }

    /** A player's page (the navigator's PlayerPage): the tabs page fields. */
    @Override
    public void injectPlayer(eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerFragment instance) {
      // See the team page above.
      injectTabsPage(instance);
    }

    /**
     * The fields of a participant or player page (app.tabs.TabsFragment), and the AdvertFragment ones that
     * visitFragment sets, since its base overrides injectFragment; its presenter reads the push repository
     * through the provider.
     */
    private void injectTabsPage(app.tabs.TabsFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the tabs page fields.
      visitFragment(instance);
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      app.tabs.TabsFragmentBinder.setTracker(instance, new app.data.MeteredStatusProvider(component.context(), component.coroutineDispatchers()));
      app.tabs.TabsFragmentBinder.setLoaderFactory(instance, component.tracker());
      app.tabs.TabsFragmentBinder.setViewConfig(instance, new app.notifications.settings.ScreenshotAdController(
          new app.screenshot.ScreenshotSharer(component.context(), analytics, component.stringResolverProvider.get(),
              new app.screenshot.ScreenshotCreator(new app.screenshot.PixelCopyHelper(component.logHubProvider.get())))));
      app.tabs.TabsFragmentBinder.setSettings(instance, analytics);
      app.tabs.TabsFragmentBinder.setAnalyticsTracker(instance, component.pushNotificationRepositoryProvider);
    }

    /** A tab of a participant or player page (app.tabs.TabsFragment2): the config and the navigator its rows use. */
    @Override
    public void onTabsReady(app.tabs.TabsFragment2 instance) {
      // The AdvertFragment fields come first, then the config and a navigator.
      visitFragment(instance);
      app.tabs.TabsFieldInjector.injectOptions(instance, appComponent.appConfigProvider.get());
      app.tabs.TabsFieldInjector.injectDataSource(instance, appComponent.navigatorProvider().get());
    }

    /**
     * A ranking (the league template page's rankings link): its own fields, and the AdvertFragment
     * ones that visitFragment sets, since its base overrides injectFragment.
     */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the ranking's own.
      visitFragment(instance);
      app.ranking.navigation.RankingListFragmentInjector.setRankingPresenter(instance, component.analyticsLoggerProvider.get());
      app.ranking.navigation.RankingListFragmentInjector.setRankingNavigator(instance,
          new app.ranking.navigation.RankingListFragmentNavigator(component.navigatorProvider().get()));
      app.ranking.navigation.RankingListFragmentInjector.setRankingCallbacks(instance, component.tracker());
    }

    /**
     * The standings lists (the tables tab's countries, a country's leagues, a league's stages): their own
     * fields, the row click listeners that open the next list, a ranking or a league page; and the
     * AdvertFragment ones that visitFragment sets, since their bases override injectFragment.
     */
    @Override
    public void bindFragment(eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first; tracker and sectionProvider are assigned directly.
      visitFragment(instance);
      instance.tracker = component.analyticsLoggerProvider.get();
      instance.sectionProvider = component.tracker();
      // Each of the three navigators gets a new navigator of its own.
      instance.dataSourceFactory = new standings.StandingCountryRouter(
          new app.league.navigation.LeagueStageNavigator(component.logHubProvider.get(), component.navigatorProvider().get()),
          new standings.RankingListNavigator(component.navigatorProvider().get(), component.analyticsLoggerProvider.get(),
              component.logHubProvider.get()),
          new standings.StandingCountryNavigator(component.navigatorProvider().get(), component.logHubProvider.get()));
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the league list's own.
      visitFragment(instance);
      app.league.navigation.LeagueListFragmentBinder.injectPresenter(instance, new app.league.navigation.StageModelConsumer(
          new app.league.navigation.LeagueStageNavigator(component.logHubProvider.get(), component.navigatorProvider().get())));
      app.league.navigation.LeagueListFragmentBinder.injectAdapterCallback(instance, component.analyticsLoggerProvider.get());
      app.league.navigation.LeagueListFragmentBinder.injectTracker(instance, component.tracker());
    }

    @Override
    public void inject(eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the stage list's own.
      visitFragment(instance);
      app.standing.StageListFragmentSetter.injectPresenter(instance, component.analyticsLoggerProvider.get());
      app.standing.StageListFragmentSetter.injectViewFactory(instance,
          new app.standing.TableClickListener(new app.standing.TableNavigator(component.navigatorProvider().get())));
      app.standing.StageListFragmentSetter.injectTracker(instance, component.tracker());
    }

    /**
     * The league page (a league row, NavigationPage.PritaVex): its own fields, and the AdvertFragment ones that
     * visitFragment sets, since its base overrides injectFragment.
     */
    @Override
    public void injectInto(eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment instance) {
      AppComponentImpl component = appComponent;
      // The AdvertFragment fields come first, then the league page's own.
      visitFragment(instance);
      app.share.PritaVexFieldInjectors.setFilter(instance, component.analyticsLoggerProvider.get());
      app.share.PritaVexFieldInjectors.setAnalytics(instance, component.appConfigProvider.get());
      app.share.PritaVexFieldInjectors.setSettings(instance, new app.fragment.FragmentDialogHelper());
      app.share.PritaVexFieldInjectors.setRepository(instance, new app.share.EventListShareFactory());
      app.share.PritaVexFieldInjectors.setPreferences(instance, component.navigatorProvider().get());
      app.share.PritaVexFieldInjectors.setTheme(instance, component.tracker());
    }

    /** The news tab: the article helpers it hands to its screens, and the news tab's pending destination. */
    @Override
    public void injectNews(eu.ralravik.news.NewsFragment instance) {
      AppComponentImpl component = appComponent;
      AnalyticsLogger analytics = component.analyticsLoggerProvider.get();
      // The news tab gets a new navigator and the shared logger, tracker and config.
      app.news3.NewsFragmentSetters.injectNavigator(instance, component.navigatorProvider().get());
      // The same holder the main screen's bottom navigation presenter receives.
      app.news3.NewsFragmentSetters.injectNewsArgumentsManager(instance, component.newsArgumentsHolder);
      app.news3.NewsFragmentSetters.injectAnalytics(instance, analytics);
      app.news3.NewsFragmentSetters.injectSurveyManager(instance, component.tracker());
      app.news3.NewsFragmentSetters.injectDeepLinkHandler(instance, component.appConfigProvider.get());
      app.news3.NewsFragmentSetters.injectLinkNavigator(instance, app.di.ArticleLinkHandlerProvider.provide(component.appModule2));
      // The link checker is made here: the Koin modules hold no LinkAvailabilityChecker (nor ParamsCodec).
      app.news3.NewsFragmentSetters.injectAnnotatedStringFactory(instance, new news.articledetail.ArticleTextBuilder(
          new app.deeplink.ParamsCodec(), new app.deeplink.LinkAvailabilityChecker(component.featureToggle(),
              new app.sport.SportConfigResolver(config.ConfigRegistry.INSTANCE))));
      app.news3.NewsFragmentSetters.injectPriteDexManager(instance, component.priteDexManagerProvider.get());
      app.news3.NewsFragmentSetters.injectArticleDetailSharer(instance, new news.articledetail.ShareLauncher(component.context(), analytics));
    }

    /** The live matches tab: the matches list's fields (its base overrides injectFragment). */
    @Override
    public void inject(eu.ralravik.RalraVik_cz.mvp.liveMatches.LiveMatchesFragment instance) {
      // The cast makes Java pick the EventListFragment overload; calling inject(instance) with its
      // own type would resolve to this method again and never return.
      inject((app.eventlist.fragment.EventListFragment) instance);
    }
  }

  /** Builds the view model component: the Hilt view models and what they need. */
  private static final class ViewModelsBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;
    private SavedStateHandle savedStateHandle;

    private ViewModelsBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Stored here and given to the component, so each view model built from it gets this handle.
      this.savedStateHandle = savedStateHandle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is not kept.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Passes the handle set earlier; it is null if savedStateHandle() was never called.
      return new ViewModelComponentImpl(appComponent, savedStateHandle);
    }
  }

  private static final class ViewModelComponentImpl implements ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A static map filled once in the static block and shared by all components. Each of its 42
     * keys has exactly one entry, in getHiltViewModelMap or, for ContactFormViewModel and
     * DrawSeriesViewModel2, in getHiltViewModelAssistedMap.
     */
    static final java.util.Map<Class<?>, Boolean> KEYS = new java.util.HashMap<>();
    static {
      KEYS.put(login3.LoginFlowViewModel.class, true);
      KEYS.put(calendar.CalendarViewModel.class, true);
      KEYS.put(app.analytics3.ConsentViewModel.class, true);
      KEYS.put(app.help.BottomNavigationViewModel.class, true);
      KEYS.put(agreements.TermsOfUseDataSync.class, true);
      KEYS.put(menu2.RealNewsMenuViewModel.class, true);
      KEYS.put(app.news.list.NewsListViewModelCache.class, true);
      KEYS.put(app.news.list.NewsListViewModel.class, true);
      KEYS.put(news.trending.NewsTrendingViewModel.class, true);
      KEYS.put(news.articledetail.NewsArticleDetailViewModel.class, true);
      KEYS.put(app.event2.MyFsViewModel.class, true);
      KEYS.put(app.contactform.ContactFormViewModel.class, true);
      KEYS.put(solleZa.SolleZaViewModel.class, true);
      KEYS.put(ageverification2.AgeVerificationViewModel.class, true);
      KEYS.put(app.hilt.EventStatisticsViewModel.class, true);
      KEYS.put(app.fragment.injection.RoundByRoundViewModel.class, true);
      KEYS.put(app.evsafen.EvsaFenViewModel.class, true);
      KEYS.put(app.match.header.DuelDetailStateViewModel.class, true);
      KEYS.put(app.match.header.DuelDetailViewModel.class, true);
      KEYS.put(app.evnedex.EvneDexEventViewModel.class, true);
      KEYS.put(app.tabs3.EvneDexTabsViewModel.class, true);
      KEYS.put(Lf.EvneDexSummaryViewModel.class, true);
      KEYS.put(eventdetail.prematchodds.OddsComponentsViewModel.class, true);
      KEYS.put(app.config6.OddsViewModel.class, true);
      KEYS.put(feature.flags.JallaNixViewModel.class, true);
      KEYS.put(evnedex.matchstreaming.MatchStreamingViewModel.class, true);
      KEYS.put(app.injection.BraviTorViewModel.class, true);
      KEYS.put(app.pellezo.PelleZoViewModel.class, true);
      KEYS.put(app.match.commentary.QuanoLinViewModel.class, true);
      KEYS.put(playerstatistics.PlayerStatisticsViewModel.class, true);
      KEYS.put(app.fragment2.LineupsViewModel.class, true);
      KEYS.put(app.eventdetail.ads.EventSummaryViewModel.class, true);
      KEYS.put(notifications.settings2.NotificationsSettingsTypesViewModel.class, true);
      KEYS.put(app.notificationdialog.NotificationsSettingsViewModel.class, true);
      KEYS.put(login3.LoginValidatorViewModel.class, true);
      KEYS.put(app.login.ProvidersViewModel.class, true);
      KEYS.put(search2.SearchRepositoryFactory.class, true);
      KEYS.put(drawseries.DrawSeriesViewModel2.class, true);
      KEYS.put(drawseries.DrawSeriesViewModel.class, true);
      KEYS.put(matchreport.MatchReportViewModel.class, true);
      KEYS.put(app.config3.ArticleNewsListViewModel.class, true);
      KEYS.put(app.favorites2.MyTeamsNotificationsRepository.class, true);
    }

    private final AppComponentImpl appComponent;
    private final SavedStateHandle savedStateHandle;

    private ViewModelComponentImpl(AppComponentImpl appComponent, SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // A new map and new lambdas on each call. A lambda builds its view model only when its get()
      // is called, and each call makes a fresh one.
      java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
      // Takes the shared user repository and the one terms status holder that activities and
      // termsOfUseDialogFactory() also receive.
      map.put(login3.LoginFlowViewModel.class,
          () -> new login3.LoginFlowViewModel(appComponent.userRepositoryProvider.get(),
              appComponent.termsStatusHolderProvider.get(),
              new app.di.DataSyncModule().provideUserDataStore(appComponent.context(), appComponent.tabProvider()),
              new app.preferences.CloudBackupModule().createRepository(
                  new app.preferences.CloudBackupModule().provideSharedPreferences(appComponent.context()))));
      // Uses savedStateHandle, the handle given to ViewModelsBuilder for this view model.
      map.put(calendar.CalendarViewModel.class,
          () -> new calendar.CalendarViewModel(appComponent.appModule2.getActiveDaysRepository(),
              appComponent.settings2Provider.get(), savedStateHandle));
      map.put(app.analytics3.ConsentViewModel.class,
          () -> new app.analytics3.ConsentViewModel(appComponent.consentPresenterProvider.get()));
      // The bottom bar's long dependency chain is built in bottomNavigationViewModel(), and the
      // method reference defers that until get().
      map.put(app.help.BottomNavigationViewModel.class, this::bottomNavigationViewModel);
      map.put(agreements.TermsOfUseDataSync.class, () -> {
        // Read once, so the callback gets the data stores manager and the data sync manager of the
        // same session object.
        app.user.UserSessionManager session = appComponent.userSessionManagerProvider.get();
        return new agreements.TermsOfUseDataSync(appComponent.dataSyncProvider.get(), appComponent.userRepositoryProvider.get(),
            new app.di.DataSyncModule().provideDataSyncCallback(session.getUserDataStoresManager(), session.getDataSyncManager()));
      });
      // The news screens: the menu's tabs, each tab's list, the trending articles, an article.
      map.put(menu2.RealNewsMenuViewModel.class,
          () -> new menu2.RealNewsMenuViewModel(savedStateHandle, appComponent.feedFetchersProvider.get()));
      // The cache and the list view model both take the shared fetchers and detail data factory.
      map.put(app.news.list.NewsListViewModelCache.class,
          () -> new app.news.list.NewsListViewModelCache(savedStateHandle, appComponent.feedFetchersProvider.get(),
              appComponent.eventDetailDataFactoryProvider.get()));
      // Same arguments as NewsListViewModelCache, built as a separate class.
      map.put(app.news.list.NewsListViewModel.class,
          () -> new app.news.list.NewsListViewModel(savedStateHandle, appComponent.feedFetchersProvider.get(),
              appComponent.eventDetailDataFactoryProvider.get()));
      map.put(news.trending.NewsTrendingViewModel.class,
          () -> new news.trending.NewsTrendingViewModel(appComponent.feedFetchersProvider.get()));
      map.put(news.articledetail.NewsArticleDetailViewModel.class,
          () -> new news.articledetail.NewsArticleDetailViewModel(savedStateHandle, appComponent.feedFetchersProvider.get()));
      // The favourites tab: its pager's and its pages' shared lists, kept with the activity.
      map.put(app.event2.MyFsViewModel.class,
          () -> new app.event2.MyFsViewModel(new app.settings5.SettingsRepository(appComponent.context())));
      // The event H2H tab (its fragment keeps it per tab instance).
      map.put(solleZa.SolleZaViewModel.class,
          () -> new solleZa.SolleZaViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The league list's age-verification banner row.
      map.put(ageverification2.AgeVerificationViewModel.class,
          () -> new ageverification2.AgeVerificationViewModel(savedStateHandle,
              app.di.AgeVerificationStoreProvider.provide(appComponent.appModule2, appComponent.settingsRepositoryProvider().get()),
              new ageverification2.AgeVerificationTypeResolver(appComponent.appConfigProvider.get())));
      // The event statistics tab.
      map.put(app.hilt.EventStatisticsViewModel.class,
          () -> new app.hilt.EventStatisticsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The event match history tab.
      map.put(app.fragment.injection.RoundByRoundViewModel.class,
          () -> new app.fragment.injection.RoundByRoundViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get()));
      // The event odds tab, with the responsible-gambling notice the app config asks for.
      map.put(app.evsafen.EvsaFenViewModel.class,
          () -> new app.evsafen.EvsaFenViewModel(appComponent.eventDetailDataFactoryProvider.get(), savedStateHandle,
              appComponent.appConfigProvider.get(), appComponent.appModule2.createJallaNixConfig(appComponent.appConfigProvider.get())));
      // The duel detail's header: the event stage line of the detail's event (its "eventId" argument).
      map.put(app.match.header.DuelDetailStateViewModel.class,
          () -> new app.match.header.DuelDetailStateViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get()));
      // The duel detail's view state (its base and common models, the active tab), from which its tabs are built.
      map.put(app.match.header.DuelDetailViewModel.class,
          () -> new app.match.header.DuelDetailViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get()));
      // The no-duel (EvneDex) detail: its header's event, its tabs, its summary, its odds (pre-match, or the
      // odds v2 widget), the responsible-gambling notice and the match streams.
      map.put(app.evnedex.EvneDexEventViewModel.class,
          () -> new app.evnedex.EvneDexEventViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get()));
      // The tabs view model gets a new betting restriction policy.
      map.put(app.tabs3.EvneDexTabsViewModel.class,
          () -> new app.tabs3.EvneDexTabsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              new app.betting2.BettingRestrictionPolicy(appComponent.configTextProvider())));
      // Takes the handle, the shared detail data factory and the config.
      map.put(Lf.EvneDexSummaryViewModel.class,
          () -> new Lf.EvneDexSummaryViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The odds components get an odds config built from the config.
      map.put(eventdetail.prematchodds.OddsComponentsViewModel.class,
          () -> new eventdetail.prematchodds.OddsComponentsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appModule2.createOddsConfig(appComponent.appConfigProvider.get())));
      // Takes only the duel store from the shared detail data factory; the other detail view
      // models receive the whole factory.
      map.put(app.config6.OddsViewModel.class,
          () -> new app.config6.OddsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get().getDuelStore(),
              appComponent.appModule2.createOddsConfig(appComponent.appConfigProvider.get())));
      // The config is read once, so createJallaNixConfig and the view model both use the same
      // config object.
      map.put(feature.flags.JallaNixViewModel.class, () -> {
        AppConfig config = appComponent.appConfigProvider.get();
        return new feature.flags.JallaNixViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
            appComponent.appModule2.createJallaNixConfig(config), config);
      });
      map.put(evnedex.matchstreaming.MatchStreamingViewModel.class,
          () -> new evnedex.matchstreaming.MatchStreamingViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The event commentary tab, with the detail config's commentary flag.
      map.put(app.match.commentary.QuanoLinViewModel.class,
          () -> new app.match.commentary.QuanoLinViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The event news tab.
      map.put(app.pellezo.PelleZoViewModel.class,
          () -> new app.pellezo.PelleZoViewModel(appComponent.eventDetailDataFactoryProvider.get(), savedStateHandle));
      // The event highlights tab.
      map.put(app.injection.BraviTorViewModel.class,
          () -> new app.injection.BraviTorViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The event player statistics tab.
      map.put(playerstatistics.PlayerStatisticsViewModel.class,
          () -> new playerstatistics.PlayerStatisticsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get()));
      // The event lineups tab.
      map.put(app.fragment2.LineupsViewModel.class,
          () -> new app.fragment2.LineupsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The event summary tab (asked for by its base type): the duel's summary, with the event's news.
      map.put(app.eventdetail.ads.EventSummaryViewModel.class, () -> {
        AppConfig config = appComponent.appConfigProvider.get();
        // The config is read once and shared by the summary configuration and the view model.
        return new eventsummary.DuelTabsViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
            appComponent.feedFetchersProvider.get(), new app.betting2.BettingRestrictionPolicy(appComponent.configTextProvider()),
            appComponent.appModule2.createEventSummaryConfiguration(config, appComponent.debugModeProvider.get(),
                appComponent.appModule2.createJallaNixConfig(config), appComponent.appModule2.createOddsConfig(config)),
            config);
      });
      // One sport's notification settings (its "sportId" extra): the game and player settings sources.
      map.put(notifications.settings2.NotificationsSettingsTypesViewModel.class,
          () -> new notifications.settings2.NotificationsSettingsTypesViewModel(savedStateHandle, di.SportSettingsProviders.provideSportSettingsRepository(
              appComponent.appModule2, appComponent.gameSettingsSource(), appComponent.playerSettingsSource()), appComponent.analyticsLoggerProvider.get()));
      // The notification settings sheet of an event, team or player (NotificationsDialogLauncher's arguments).
      map.put(app.notificationdialog.NotificationsSettingsViewModel.class,
          () -> new app.notificationdialog.NotificationsSettingsViewModel(savedStateHandle, appComponent.notificationSubscriptionRepositoryProvider.get(),
              appComponent.eventDetailDataFactoryProvider.get(), appComponent.appConfigProvider.get()));
      // The login flow's form checks (the current account and new account pages).
      map.put(login3.LoginValidatorViewModel.class,
          () -> new login3.LoginValidatorViewModel(appComponent.appModule2.createDefaultHelper(), appComponent.userRepositoryProvider.get()));
      // The login landing page's social sign-in providers: all of them, and for onboarding One Tap only once Google login was used.
      map.put(app.login.ProvidersViewModel.class, () -> {
        // The config is read once; the same cloudBackupManager goes to the second Lazy and to the
        // view model.
        AppConfig config = appComponent.appConfigProvider.get();
        app.sociallogin.CloudBackupManager cloudBackupManager = new app.preferences.CloudBackupModule().createRepository(
            new app.preferences.CloudBackupModule().provideSharedPreferences(appComponent.context()));
        // Each Lazy builds its list of login clients once, on first use.
        return new app.login.ProvidersViewModel(
            DoubleCheck.lazy((Provider<java.util.List<login.LoginClientFactory>>) () ->
                sync.tasks.ListResultAdapter.createTasks(new sync.tasks.SyncTaskFactory(), config, appComponent.logHubProvider.get())),
            DoubleCheck.lazy((Provider<java.util.List<login.LoginClientFactory>>) () ->
                sync.tasks.ListResultAdapterWithExtra.createTasksWithBackup(new sync.tasks.SyncTaskFactory(), config, appComponent.logHubProvider.get(), cloudBackupManager)),
            appComponent.userRepositoryProvider.get(), cloudBackupManager);
      });
      // The onboarding's search of teams and players.
      map.put(search2.SearchRepositoryFactory.class,
          () -> new search2.SearchRepositoryFactory(appComponent.searchModelProviderProvider.get()));
      // The event match report tab: the report of its event, and the event's news list under it.
      map.put(matchreport.MatchReportViewModel.class,
          () -> new matchreport.MatchReportViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // Takes the shared fetchers and detail data factory.
      map.put(app.config3.ArticleNewsListViewModel.class,
          () -> new app.config3.ArticleNewsListViewModel(savedStateHandle, appComponent.feedFetchersProvider.get(),
              appComponent.eventDetailDataFactoryProvider.get()));
      // A my games star's view model, one per event (MyGamesIconViewLegacy asks for it by the event's id).
      map.put(app.favorites2.MyTeamsNotificationsRepository.class,
          () -> new app.favorites2.MyTeamsNotificationsRepository(appComponent.notificationSubscriptionRepositoryProvider.get(),
              appComponent.favouritesStorages()));
      // The tables tab's draw series dialog.
      map.put(drawseries.DrawSeriesViewModel.class,
          () -> new drawseries.DrawSeriesViewModel(savedStateHandle, appComponent.eventDetailDataFactoryProvider.get(),
              appComponent.appConfigProvider.get()));
      // The caller gets the map with every lambda unrun.
      return map;
    }

    /** The main screen's bottom bar: its tabs, and the count of today's events of the user's teams. */
    private app.help.BottomNavigationViewModel bottomNavigationViewModel() {
      // The config and settings are read once and used by the tab selection, the state factory and
      // the view model.
      AppConfig config = appComponent.appConfigProvider.get();
      Settings2 settings = appComponent.settings2Provider.get();
      // One clock, shared by the today filter and the URL builder, so both see the same day.
      app.time.Clock clock = app.di.ClockProvider.provide(appComponent.timeModule);
      app.di7.DownloaderModule downloaderModule = new app.di7.DownloaderModule();
      // A fetch chain built per view model: request executor over a new HTTP set-up, OkHttp
      // downloader, async wrapper, flow fetcher.
      app.download.FetchFlowBuilder flowFetcher = downloaderModule.provideFlowFetcher(downloaderModule.provideAsyncDownloader(
          downloaderModule.provideOkHttpDownloader(appComponent.networkModule.provideRequestExecutor(appComponent.httpClientConfiguratorProvider()))));
      // The view model takes the handle, the state factory, the tab selection, the count view
      // model and the settings.
      return new app.help.BottomNavigationViewModel(savedStateHandle,
          new app.bottomnav.BottomNavigationViewStateFactory(appComponent.stringResolverProvider.get(),
              appComponent.appModule2.getTrackingService(), config),
          new app.maintabs.MainTabSelection(new app.maintabs.MainTabsProvider(config), settings),
          new app.myteams.MyTeamsCountViewModel(appComponent.favouritesStorages(),
              new app.myteams.MyTeamsEventsCountRepository(flowFetcher,
                  new app.myteams.MyTeamsEventsParser(new app.myteams.ParserFactory(),
                      new app.myteams.MyTeamsTodayFilter(clock, app.di.DayOffsetCalculatorProvider.provide(appComponent.timeModule))),
                  new app.myteams.UrlBuilder(config, clock), appComponent.apiHeaders(), appComponent.coroutineDispatchers()),
              new app.settings5.SettingsRepository(appComponent.context()), appComponent.coroutineDispatchers()),
          settings);
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // A new map on each call. Its values are factories, which take arguments from the caller at
      // creation time.
      java.util.Map<Class<?>, Object> map = new java.util.HashMap<>();
      // The contact form's input page: its subject and picker actions come from the screen.
      map.put(app.contactform.ContactFormViewModel.class,
          (app.contactform.ContactFormViewModel.Factory) this::contactFormViewModel);
      // The event tables tab: the standings of the given type (the event's "eventId", "sportId" and stage arguments).
      map.put(drawseries.DrawSeriesViewModel2.class,
          (drawseries.DrawSeriesViewModel2.ViewModelFactory) type -> new drawseries.DrawSeriesViewModel2(type, savedStateHandle,
              appComponent.eventDetailDataFactoryProvider.get(), appComponent.appConfigProvider.get(),
              app.di.DateFormatterProvider.provide(appComponent.timeModule)));
      // The caller gets both factories unrun.
      return map;
    }

    /** The contact form's input page: its fields, attachments, validation and sending. */
    private app.contactform.ContactFormViewModel contactFormViewModel(
        eu.ralravik.multiplatform.navigation.ContactFormInputSubject preSelectedSubject,
        app.contactform.ContactFormModalActions pickerDialogActions) {
      // Read once, so the diagnostics, the mapper, the attachments and the sender share the same
      // context, config, log hub and strings.
      android.content.Context context = appComponent.context();
      AppConfig appConfig = appComponent.appConfigProvider.get();
      LogHub logHub = appComponent.logHubProvider.get();
      StringResolver translate = appComponent.stringResolverProvider.get();
      // Diagnostics gather the settings, push settings, token tracker, crash storage, a store, the
      // app version, strings and ringtone controller.
      app.contactform.DiagnosticsInfoProvider diagnostics = new app.contactform.DiagnosticsInfoProvider(context,
          appComponent.settings2Provider.get(), appComponent.appModule2.getPushSettings(),
          appComponent.tokenTrackerProvider.get(),
          appComponent.crashlyticsModule.createCrashStorage(context, appComponent.screenRouter(), appComponent.crashKitProvider.get()),
          new app.di.PreferencesModule().provideStore(), appComponent.appVersion(), translate,
          appComponent.ringtoneController());
      // The caller's subject and picker actions come first, then the objects built above.
      return new app.contactform.ContactFormViewModel(preSelectedSubject, pickerDialogActions,
          new contactform.ContactFormMapper(translate, appConfig, new app.sport.SportConfigResolver(config.ConfigRegistry.INSTANCE),
              new app.text.links.TaggedTextBuilder(appComponent.navigatorProvider().get())),
          new app.contactform.AttachmentList(new app.contactform.AttachmentsLoader(context, appConfig,
              new app.media.MediaCompressor(new app.base.ImageCompressor(logHub), new app.base.UriPathResolver(), logHub))),
          new app.media.FormValidator(new app.user.EmailValidator(), new app.contactform.ContactFormErrorMessages()),
          appConfig,
          new app.contactform.FeedbackSender(context, new app.factory.TabsViewStateFactory().create(appConfig), appConfig, diagnostics,
              appComponent.buildConfigInfoProvider.get().getVersionName()),
          appComponent.debugModeProvider.get(), appComponent.userRepositoryProvider.get());
    }
  }
}
