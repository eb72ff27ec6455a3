/*
 * Application entry point that wires the app together at start-up. onCreate first records the
 * singleton, runs the base setup and starts a trace. It then hands setupApp a long list of
 * collaborators, mostly as method references to getters that pull from injected Provider or Lazy
 * fields and cast to the target type. After that it starts notification channels, account pairing,
 * league sync and sport settings, then sets logging, locale, timer session and push tokens, and
 * applies dark mode last. The static instance and contextProvider let other code reach the
 * application as a Context.
 */
package eu.ralravik.RalraVik_cz;

import adapter.ProviderAdapter;
import app.analytics2.AnalyticsLogger;
import android.content.Context;
import audio.BelreRelPlayer;
import app.viewmodel.Availability;
import app.config.AppConfig;
import app.config7.ConfigTextProvider;
import app.consent6.AppVersion;
import app.consent6.ContextProvider;
import app.datastore.SettingsRepository;
import dagger.Lazy;
import app.lifecycle6.DeviceSizeProvider;
import app.session.MenuHelper;
import app.lifecycle6.GeoIpOverride;
import app.errors.ErrorHandler;
import app.navigation6.Navigator;
import data.favourites.LeaguesSynchronizer;
import features.FeatureSwitch;
import feeds.FeedUrls;
import app.debug3.DebugOverrideStore;
import app.deeplink.HtmlWrapper;
import app.http.RequestExecutor;
import imageloading.ImageLoaderModule;
import imageloading.SslClientConfig;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import app.inappmessage2.Controller;
import app.di4.AppInitKt;
import app.background.JobPlanner;
import app.lifecycle.ActivityLifecycle;
import app.util3.LocaleContextHelper;
import app.log.LogLevel;
import app.log.Logs;
import app.logging.LogRouter;
import app.push5.MessagingProvider;
import app.actionbar.myplayer.NotificationSettingsPresenter;
import app.actionbar.myplayer.PlayerFavoritesPresenter;
import notification.NotificationChannels;
import app.pushconfig.PlayerHost;
import javax.inject.Provider;
import app.push3.DigestHasher;
import app.push3.NotificationChannelManager;
import app.push3.PushTokenInitializer;
import app.settings.sort.Settings2;
import app.intent2.ShortcutPublisher;
import app.sport.config.DefaultSportRegistry;
import app.event.model.SportRegistry;
import sportsettings.SportSettings;
import app.sports.settings.SportSettingsApplier;
import startup.AppStartup;
import state.AppState;
import state.DefaultAppState;
import app.user.LocalStore;
import app.fetch.SettingsStore;
import app.subscription.SubjectsSubscription;
import app.scheduler.HandlerScheduler;
import app.scheduler.TaskScheduler;
import app.feature.DefaultTextResolver;
import theme.NightMode;
import ticker.TimerController;
import app.time.DefaultTimeZone;
import app.time.OffsetUtils;
import config.FeatureToggle;
import net.evnorex.TraceRegistry;
import app.tracking.EventTracker;
import app.urls.UrlTemplateProvider;
import app.user3.UserRepository;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Also serves as Coil's ImageLoaderFactory, so the image library asks the application for its
 * loader through newImageLoader.
 */
public class App extends BaseApp implements ImageLoaderFactory {
    /**
     * Assigned as the first step of onCreate and never cleared. Before that, getInstance and
     * getInstanceForContext return null.
     */
    public static App instance;
    /**
     * Reads instance at each get call rather than when the class loads, so it only yields a
     * Context once onCreate has started. The field is public and not final, and getContext follows
     * any replacement.
     */
    public static ContextProvider contextProvider = new ContextProvider() {
        @Override
        public Context get() {
            return App.getInstance();
        }
    };

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return contextProvider.get();
    }

    public static App getInstanceForContext() {
        return getInstance();
    }

    /**
     * Captured when the object is built, before onCreate, and passed to the event tracker in
     * startAndRun as the start time.
     */
    public long startTimestamp = System.currentTimeMillis();
    @Inject
    public PushTokenInitializer pushTokenInitializer;
    @Inject
    public AppConfig appConfig;
    @Inject
    public FeatureSwitch featureSwitch;
    @Inject
    public Provider httpClientFactoryProvider;
    /**
     * Several providers share the Provider type; each is cast to its real
     * target type in the matching getter below.
     */
    @Inject
    public Provider menuHelperProvider;
    @Inject
    public LocalStore localStore;
    /**
     * A Dagger Lazy builds its value on the first get and returns that same value afterwards. A
     * Provider may build a new one on each get unless its binding is scoped.
     */
    @Inject
    public Lazy settingsRepositoryProvider;
    @Inject
    public Lazy notificationChannelManagerProvider;
    @Inject
    public Provider requestExecutorProvider;
    @Inject
    public Lazy providerAdapterProvider;
    @Inject
    public Provider activityLifecycleProvider;
    @Inject
    public Settings2 settings;
    @Inject
    public JobPlanner jobPlanner;
    @Inject
    public HtmlWrapper htmlWrapper;
    @Inject
    public Provider deviceSizeProvider;
    @Inject
    public Provider urlTemplateProviderProvider;
    @Inject
    public Provider analyticsLoggerProvider;
    @Inject
    public ErrorHandler errorHandler;
    @Inject
    public Provider playerFavoritesPresenterProvider;
    @Inject
    public Provider notificationSettingsPresenterProvider;
    @Inject
    public Provider sportSettingsProvider;
    @Inject
    public Provider navigatorProvider;
    @Inject
    public Lazy featureToggleProvider;
    @Inject
    public Lazy audioProvider;
    @Inject
    public LocaleContextHelper localeContextHelper;
    @Inject
    public TraceRegistry traceRegistry;
    @Inject
    public MessagingProvider messagingProvider;
    @Inject
    public GeoIpOverride screenSizeProvider;
    @Inject
    public ConfigTextProvider configTextProvider;
    @Inject
    public Availability availability;
    @Inject
    public Provider playerHostFactoryProvider;
    @Inject
    public Lazy userRepositoryProvider;
    @Inject
    public NotificationChannels notificationChannels;
    @Inject
    public SslClientConfig sslClientConfig;
    @Inject
    public ShortcutPublisher shortcutPublisher;
    @Inject
    public Controller inAppMessageController;
    @Inject
    public Provider<app.tracking2.Tracker> trackerProvider;
    /** Gives the app.feedback.FeedbackTrigger fired when a team is added to My teams. */
    @Inject
    public Provider favoriteFeedback;
    /**
     * Volatile, so a write from any thread is visible to isStarted on every other thread.
     */
    public volatile boolean started = false;
    public AppVersion appVersion;
    public AppState appState = new DefaultAppState();
    /**
     * The app-wide scheduler of periodic row updates; activities pause it while in the background.
     */
    public final TaskScheduler settingsStore = new HandlerScheduler();


    public AppVersion getComponent() { return appVersion; }

    /**
     * Set by markUpdated or setUpdated(true) and cleared by resetUpdateFlag. Within this class
     * only isUpdated reads it.
     */
    public boolean updated;


    /**
     * onCreate calls this only after its featureSwitch check, so that check sees the state the
     * switch had before this start.
     */
    public void enableUpdates() {
        featureSwitch.setEnabled(true);
    }

    /**
     * Reads the stored DARK_MODE value on each call and applies it through NightMode. onCreate
     * calls this as its last step.
     */
    public final void initDarkMode() {
        NightMode.apply(settings.getValue(Settings2.SettingKey.DARK_MODE));
    }

    /**
     * Expects a language and country joined by an underscore. For example, cs_CZ gives language cs
     * and country CZ. Parts after the second are dropped, and a code with no underscore throws
     * ArrayIndexOutOfBoundsException at dirA[1].
     */
    public void initLocale() {
        String dir = appConfig.getLocalization().getLocaleCode();
        String[] dirA = dir.split("_");
        Locale lc = new Locale(dirA[0], dirA[1]);
        // Changes the JVM-wide default, so later Locale.getDefault calls on any thread see it.
        Locale.setDefault(lc);
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    public void markUpdated() {
        setUpdated(true);
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void resetUpdateFlag(){
        this.updated = false;
    }

    public boolean isUpdated() {
        return updated;
    }

    public AppState getAppState() {
        return appState;
    }

    /**
     * Builds the loader from the application context, not an activity, with the injected SSL
     * client config, so sslClientConfig must be injected before the first image load.
     */
    @Override
    public ImageLoader newImageLoader() {
        return ImageLoaderModule.INSTANCE.newImageLoader(getApplicationContext(), sslClientConfig);
    }

    @Override
    public void onCreate() {
        // Set before anything else so that getInstance and contextProvider work during
        // super.onCreate and the steps below.
        instance = this;
        // Runs ahead of super.onCreate and so ahead of the base setup.
        AppStartup.Initializer.INSTANCE.start();

        // The injected fields are first read after this call returns, so they must be filled by
        // then.
        super.onCreate();

        // Runs startAndRun with the trace's EventTracker under the name LS_App_start.
        traceRegistry.startTrace("LS_App_start", this::startAndRun);

        inAppMessageController.refresh();
        // Most arguments are method references or lambdas, so each provider is resolved when
        // setupApp's code calls it, not here. The string and number arguments are read from
        // appConfig once, at this point.
        AppInitKt.setupApp(
                this::getNavigator,
                this::getAnalyticsLogger,
                this::getDeviceSize,
                localeContextHelper.wrapContext(getInstance()),
                htmlWrapper, this::getUrlTemplateProvider,
                this::getSportSettings,
                errorHandler,
                this::getFeatureToggle,
                appConfig.getProject().getUrls().getShareHost(),
                getPackageName(), appConfig.getBuildInfo().getVersionCode(), appConfig.getProject().getValues().getProjectId(),
                screenSizeProvider,
                SubjectsSubscription::new,
                this::getPlayerHost,
                this::getMenuHelper,
                configTextProvider,
                availability,
                this::getSettingsRepository,
                () -> isNotificationsEnabled(),
                this::getRequestExecutor,
                DigestHasher.INSTANCE,
                messagingProvider,
                this::getProviderAdapter,
                this::getDefaultSettings,
                new FeedUrls() {

                    // Each getter reads the config value on every call and casts it to String. A
                    // config change shows on the next call, and a value that is not a String
                    // throws ClassCastException.
                    @Override
                    public String getFirstUrl() {
                        return (String) appConfig.getProject().getValues().getFirstUrl().get();
                    }

                    @Override
                    public String getSecondUrl() {
                        return (String) appConfig.getProject().getValues().getSecondUrl().get();
                    }

                    @Override
                    public String getThirdUrl() {
                        return (String) appConfig.getProject().getValues().getThirdUrl().get();
                    }
                }
                , this::getPlayerFavoritesPresenter, this::getNotificationSettingsPresenter,
                this::getAudio
        );

        // Refreshes the activity lifecycle only if the switch was already on, since enableUpdates
        // runs further down this method.
        if (featureSwitch.isEnabled()) {
            ((ActivityLifecycle) activityLifecycleProvider.get()).refresh();
        }


        // Channel setup runs asynchronously, so the channels may not exist yet when the next steps
        // run.
        notificationChannels.setUpChannelsAsync();
        ((UserRepository) userRepositoryProvider.get()).startAccountsPairing();

        new LeaguesSynchronizer().start();

        // Applies settings for every id SportRegistry lists, with text resolved through the
        // default text resolver.
        SportSettingsApplier presenter = new SportSettingsApplier(SportRegistry.getSportIds(), new DefaultSportRegistry(DefaultTextResolver.getDefault()));
        presenter.applyAll();

        // DEBUG is not in this list.
        Logs.setEnabledLevels(LogLevel.INFO, LogLevel.WARNING, LogLevel.ERROR);

        try {
            // Class.forName loads and initialises the class, so its static setup runs here, on the
            // thread running onCreate. If the class is absent, the stack trace is printed and
            // start-up continues.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        enableUpdates();

        // Connects logging to the hub only after the enabled levels are set above.
        LogRouter.INSTANCE.initLogging(Logs.getHub());
        // Runs after setupApp and the earlier steps, so anything they read from Locale.getDefault
        // saw the previous default.
        initLocale();

        // Offset of the default time zone at the current moment, in milliseconds, as OffsetUtils
        // computes it. For example, one hour gives 3,600,000.
        long offset = OffsetUtils.INSTANCE.offsetMillis(DefaultTimeZone.INSTANCE, System.currentTimeMillis());
        TimerController.Companion.getInstance().switchSession(DefaultTextResolver.getDefault(), 0L, offset);

        pushTokenInitializer.initializeTokens();


        initDarkMode();
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type startTrace
     * takes. The tracker is started before its timestamp is set.
     */
    public final Unit startAndRun(EventTracker eventTracker) {
        eventTracker.start();
        eventTracker.setTimestamp(startTimestamp);
        return Unit.INSTANCE;
    }

    /**
     * Asks the channel manager on every call. The Lazy builds the manager on first use.
     */
    public final boolean isNotificationsEnabled() {
        return ((NotificationChannelManager) notificationChannelManagerProvider.get()).isEnabled();
    }

    public final Navigator getNavigator() {
        return (Navigator) navigatorProvider.get();
    }

    public final RequestExecutor getRequestExecutor() {
        return (RequestExecutor) requestExecutorProvider.get();
    }

    public final ProviderAdapter getProviderAdapter() {
        return (ProviderAdapter) providerAdapterProvider.get();
    }

    /**
     * Builds a new DefaultSettings on each call from the data service endpoint and the image data
     * URL in appConfig.
     */
    public final SettingsStore.DefaultSettings getDefaultSettings() {
        String dataServiceUrl = appConfig.getNetwork().getEndpoints().getDataService();
        String imageBaseUrl = appConfig.getCoreConfig().getWebConfig().getImageDataUrl();
        return new SettingsStore.DefaultSettings(dataServiceUrl, imageBaseUrl);
    }

    public final PlayerFavoritesPresenter getPlayerFavoritesPresenter() {
        return (PlayerFavoritesPresenter) playerFavoritesPresenterProvider.get();
    }

    public final NotificationSettingsPresenter getNotificationSettingsPresenter() {
        return (NotificationSettingsPresenter) notificationSettingsPresenterProvider.get();
    }

    public final BelreRelPlayer getAudio() {
        return (BelreRelPlayer) audioProvider.get();
    }

    public final AnalyticsLogger getAnalyticsLogger() {
        return (AnalyticsLogger) analyticsLoggerProvider.get();
    }

    public final DeviceSizeProvider getDeviceSize() {
        return (DeviceSizeProvider) deviceSizeProvider.get();

    }

    public final UrlTemplateProvider getUrlTemplateProvider() {
        return (UrlTemplateProvider) urlTemplateProviderProvider.get();
    }

    public final SportSettings getSportSettings() {
        return (SportSettings) sportSettingsProvider.get();
    }

    public final FeatureToggle getFeatureToggle() {
        return (FeatureToggle) featureToggleProvider.get();
    }

    /**
     * Unlike the other getters, this casts the provider result to DebugOverrideStore and returns
     * its getRequests value, not the object itself.
     */
    public final PlayerHost getPlayerHost() {
        return ((DebugOverrideStore) playerHostFactoryProvider.get()).getRequests();
    }

    public final MenuHelper getMenuHelper() {
        return (MenuHelper) menuHelperProvider.get();
    }

    public final SettingsRepository getSettingsRepository() {
        return (SettingsRepository) settingsRepositoryProvider.get();
    }
}
