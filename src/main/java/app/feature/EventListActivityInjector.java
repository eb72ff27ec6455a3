/*
 * Static setters that place dependencies into EventListActivity, one field per method. Parameter
 * names often differ from both the parameter type and the target field, so the type and the
 * assigned field are what count. Each of the thirty methods writes a different field, so they can
 * run in any order, and none of them checks for null.
 */
package app.feature;

import agreements.TermsAgreementsDialogPresenter;
import app.analytics3.ConsentPresenter;
import app.applink.DeferredDeepLinkHandler;
import app.consent6.ConsentFlowLauncher;
import app.debug.DebugNotificationManager;
import app.help.BottomNavigationPresenter;
import app.intent.IntentFactory;
import app.log.LogHub;
import app.session.MenuHelper;
import app.navigation.NavigationRouter;
import app.notifications.settings.ScreenshotAdController;
import app.notifications2.NotificationSubscriptionRepository;
import app.promo2.PromoDialogPrefs;
import app.push5.PushSettingsRepository;
import app.settings.sort.Settings2;
import app.sidemenu.DorneRelFactory;
import app.survey.UsageTracker;
import app.tracking2.Tracker;
import app.update.InAppUpdater;
import app.url.DebugMode;
import app.util3.RankedEntry;
import calendar.ViewTransitionHolder;
import data.favourites.MyFavouritesStorages;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentRouter;
import eu.ralravik.RalraVik_cz.view.dialog.remote.RemoteDialogController;
import net.evnorex.TraceRegistry;

public abstract class EventListActivityInjector {

    /**
     * The ConsentFlowLauncher is stored as welcomeFlow.
     */
    public static void injectEventFilter(EventListActivity instance, ConsentFlowLauncher eventFilter) {
        instance.welcomeFlow = eventFilter;
    }

    /**
     * A Tracker lands in sportSelector here, whereas UserProfileActivityInjector.injectLogger puts
     * the same type in a field named tracker.
     */
    public static void injectLogger(EventListActivity instance, Tracker logger) {
        instance.sportSelector = logger;
    }

    /**
     * A UsageTracker is what lifecycleTracker receives.
     */
    public static void injectTimeFormatter(EventListActivity instance, UsageTracker timeFormatter) {
        instance.lifecycleTracker = timeFormatter;
    }

    /**
     * WindowInsetsHelper is stored as windowInsetsHandler; the profile injector's equivalent
     * method targets windowInsetsHelper.
     */
    public static void injectDeviceInfo(EventListActivity instance, WindowInsetsHelper deviceInfo) {
        instance.windowInsetsHandler = deviceInfo;
    }

    /**
     * Search by field, not by method name: this stores a TermsAgreementsDialogPresenter in
     * adBannerController.
     */
    public static void injectPushService(EventListActivity instance, TermsAgreementsDialogPresenter pushService) {
        instance.adBannerController = pushService;
    }

    /**
     * The InAppUpdater goes to dataDownloadManager.
     */
    public static void injectAdvertManager(EventListActivity instance, InAppUpdater advertManager) {
        instance.dataDownloadManager = advertManager;
    }

    /**
     * navHostBinder is filled with a BottomNavigationPresenter.
     */
    public static void injectScoreFormatter(EventListActivity instance, BottomNavigationPresenter scoreFormatter) {
        instance.navHostBinder = scoreFormatter;
    }

    /**
     * A ViewTransitionHolder becomes sharedElementHelper.
     */
    public static void injectFavoritesStore(EventListActivity instance, ViewTransitionHolder favoritesStore) {
        instance.sharedElementHelper = favoritesStore;
    }

    /**
     * sportProvider receives a ConsentPresenter.
     */
    public static void injectCalendar(EventListActivity instance, ConsentPresenter calendar) {
        instance.sportProvider = calendar;
    }

    /**
     * A DebugMode instance fills featureFlags; injectFeatureFlags below sets a different field,
     * deepLinkResolver, with a LogHub.
     */
    public static void injectNetworkStatus(EventListActivity instance, DebugMode networkStatus) {
        instance.featureFlags = networkStatus;
    }

    /**
     * deepLinkHandler receives a DebugNotificationManager.
     */
    public static void injectTranslator(EventListActivity instance, DebugNotificationManager translator) {
        instance.deepLinkHandler = translator;
    }

    /**
     * A DeferredDeepLinkHandler is stored as navigationController, not in deepLinkHandler, which
     * injectTranslator fills.
     */
    public static void injectSportsRepository(EventListActivity instance, DeferredDeepLinkHandler sportsRepository) {
        instance.navigationController = sportsRepository;
    }

    /**
     * screenSizeReporter receives a RankedEntry.
     */
    public static void injectImageLoader(EventListActivity instance, RankedEntry imageLoader) {
        instance.screenSizeReporter = imageLoader;
    }

    /**
     * One of the few setters whose method, parameter and field names all agree.
     */
    public static void injectRemoteDialogHelper(EventListActivity instance, RemoteDialogController remoteDialogHelper) {
        instance.remoteDialogHelper = remoteDialogHelper;
    }

    /**
     * The ScreenshotAdController goes into navigationBarBinder.
     */
    public static void injectStatusResolver(EventListActivity instance, ScreenshotAdController statusResolver) {
        instance.navigationBarBinder = statusResolver;
    }

    /**
     * splashHelper holds the MyFavouritesStorages instance.
     */
    public static void injectDataCache(EventListActivity instance, MyFavouritesStorages dataCache) {
        instance.splashHelper = dataCache;
    }

    /**
     * eventSource receives a PushSettingsRepository.
     */
    public static void injectBannerController(EventListActivity instance, PushSettingsRepository bannerController) {
        instance.eventSource = bannerController;
    }

    /**
     * InAppMessagesPresenter, from this package, fills stubInflater.
     */
    public static void injectLeagueMapper(EventListActivity instance, InAppMessagesPresenter leagueMapper) {
        instance.stubInflater = leagueMapper;
    }

    /**
     * dismissTracker receives the IntentFactory.
     */
    public static void injectClock(EventListActivity instance, IntentFactory clock) {
        instance.dismissTracker = clock;
    }

    public static void injectIntentNavigator(EventListActivity instance, NavigationIntentRouter intentNavigator) {
        instance.intentNavigator = intentNavigator;
    }

    /**
     * MenuHelper is stored as sessionTracker.
     */
    public static void injectMenuHelper(EventListActivity instance, MenuHelper menuHelper) {
        instance.sessionTracker = menuHelper;
    }

    /**
     * Despite its name, this sets deepLinkResolver from a LogHub; featureFlags is filled by
     * injectNetworkStatus.
     */
    public static void injectFeatureFlags(EventListActivity instance, LogHub featureFlags) {
        instance.deepLinkResolver = featureFlags;
    }

    /**
     * loginStateObserver receives a RefreshController from this package.
     */
    public static void injectSectionBuilder(EventListActivity instance, RefreshController sectionBuilder) {
        instance.loginStateObserver = sectionBuilder;
    }

    /**
     * navigationFactory receives a DorneRelFactory.
     */
    public static void injectAdController(EventListActivity instance, DorneRelFactory adController) {
        instance.navigationFactory = adController;
    }

    /**
     * TabProvider, also from this package, fills pageRouter.
     */
    public static void injectTabProvider(EventListActivity instance, TabProvider tabProvider) {
        instance.pageRouter = tabProvider;
    }

    /**
     * A NavigationRouter becomes backStackController.
     */
    public static void injectBillingClient(EventListActivity instance, NavigationRouter billingClient) {
        instance.backStackController = billingClient;
    }

    /**
     * navigatorFacade holds a NotificationSubscriptionRepository.
     */
    public static void injectDataStore(EventListActivity instance, NotificationSubscriptionRepository dataStore) {
        instance.navigatorFacade = dataStore;
    }

    /**
     * performanceTracker is filled with a TraceRegistry.
     */
    public static void injectRankingProvider(EventListActivity instance, TraceRegistry rankingProvider) {
        instance.performanceTracker = rankingProvider;
    }

    /**
     * appRatingHelper receives PromoDialogPrefs.
     */
    public static void injectPermissionChecker(EventListActivity instance, PromoDialogPrefs permissionChecker) {
        instance.appRatingHelper = permissionChecker;
    }

    public static void injectUrlBuilder(EventListActivity instance, Settings2 urlBuilder) {
        // Settings2 stored as eventListService.
        instance.eventListService = urlBuilder;
    }
}
