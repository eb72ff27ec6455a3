/*
 * Runs the main event-list screen. onCreate picks a tablet or phone layout, gets the view models,
 * builds the navigation bar, drawer, midnight checker, network-error handler and update listener,
 * and registers the back callback. Later lifecycle callbacks attach and detach work in pairs.
 * onStart and onStop drive midnightSync through syncListener. onResumeFragments and onPause add
 * and remove refreshListener on three reload triggers, and onResumeFragments may start a web
 * config load. onNewIntent sets newIntentPending, and onResumeFragments reads it to skip that
 * load. The unsupported-version flags travel between the intent and the saved state.
 */
package eu.ralravik.RalraVik_cz;

import app.feature.DimenIds;
import app.feature.ViewIds;
import app.feature.ResourceIdsA;
import app.feature.ResourceIds2;
import app.feature.RefreshController;
import app.feature.ChangeObserver;
import app.feature.WindowInsetsHelper;
import app.feature.TabProvider;
import app.feature.InAppMessagesPresenter;

import app.notifications.settings.ScreenshotAdController;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import app.config.Action;
import app.analytics2.AnalyticsEvent;
import app.analytics3.ConsentPresenter;
import app.analytics3.ConsentViewModel;
import app.applink.DeferredDeepLinkHandler;
import androidx.activity.OnBackPressedCallback;
import app.help.BottomNavigationPresenter;
import app.help.BottomNavigationViewModel;
import app.config5.ConfigKey;
import app.config5.ConfigProvider;
import app.config5.WebConfigModel;
import app.consent5.CyvoTraState;
import app.consent6.ConsentFlowLauncher;
import app.consent6.UnsupportedVersionReporter;
import app.debug.DebugNotificationManager;
import app.expiry.MidnightChecker;
import app.fragment.FragmentDialogHelper;
import app.intent.IntentFactory;
import app.list.ListDialog;
import app.log.LogHub;
import app.navigation.NavigationRouter;
import app.navigation6.NavigationPage;
import app.netstate.DefaultStateRegistry;
import app.networkerror.NetworkErrorHandler;
import app.networkerror.NetworkErrorKt;
import app.notifications2.NotificationSubscriptionRepository;
import app.playback2.PlaybackController;
import app.playback2.PlaybackListener;
import app.promo2.PromoDialogPrefs;
import app.push5.PushSettingsRepository;
import app.settings.sort.Settings2;
import app.session.MenuHelper;
import app.session.SessionEvent;
import app.sidemenu.MenuState;
import app.sidemenu.MenuStateViewModel;
import app.sidemenu.ResourceHandle;
import app.sidemenu.DorneRelFactory;
import app.survey.UsageTracker;
import app.tracking.EventTracker;
import app.tracking2.Tracker;
import app.update.InAppUpdater;
import app.update.AppUpdateStatus;
import app.update.UpdateStateListener;
import app.url.DebugMode;
import app.util3.RankedEntry;
import data.favourites.MyFavouritesStorages;
import net.evnorex.TraceRegistry;
import actionbar.NavigationBarMappers;
import agreements.TermsAgreementsDialogPresenter;
import agreements.TermsOfUseDataSync;
import calendar.CalendarViewModel;
import calendar.ViewTransitionHolder;
import dialog3.DialogManager;
import model.standings.StandingsHeader;
import tree.DialogItem;
import tree.PositionHolder;

import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentRouter;
import eu.ralravik.RalraVik_cz.view.dialog.remote.RemoteDialogController;
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel;

import kotlin.Pair;
import kotlin.Unit;

public class EventListActivity extends EventListBaseActivity
        implements ListDialog.StateListener {
    /**
     * Filled from a ViewModelProvider in onCreate, so they are null until then, and every method
     * that uses them assumes onCreate has run.
     */
    public CalendarViewModel eventListViewModel;
    public MenuStateViewModel drawerViewModel;
    public BottomNavigationViewModel analyticsViewModel;
    /**
     * Set only in onNewIntent and cleared in onResumeFragments, where it also stops the config
     * reload for the resume that follows a new intent.
     */
    public boolean newIntentPending; // flag used to secure, that onNewIntent was received

    @Inject
    public PromoDialogPrefs appRatingHelper;
    @Inject
    public RemoteDialogController remoteDialogHelper;

    @Inject
    public MyFavouritesStorages splashHelper;
    @Inject
    public Tracker sportSelector;
    @Inject
    public UsageTracker lifecycleTracker;
    @Inject
    public PushSettingsRepository eventSource;

    // Tab managing
    public app.maintabs.MainTab currentTab = null;

    @Inject
    public DebugMode featureFlags;

    @Inject
    public DebugNotificationManager deepLinkHandler;

    @Inject
    public ConsentFlowLauncher welcomeFlow;
    @Inject
    public InAppMessagesPresenter stubInflater;
    @Inject
    public DeferredDeepLinkHandler navigationController;
    @Inject
    public IntentFactory dismissTracker;
    @Inject
    public ConsentPresenter sportProvider;
    @Inject
    public MenuHelper sessionTracker;
    @Inject
    public WindowInsetsHelper windowInsetsHandler;
    @Inject
    public Settings2 eventListService;

    @Inject
    public TraceRegistry performanceTracker;
    /**
     * Created in onCreate, so it is null for any call that comes earlier; showNetworkError and
     * onResume check for that.
     */
    public NetworkErrorHandler backPressHandler;
    @Inject
    public TermsAgreementsDialogPresenter adBannerController;
    @Inject
    public TabProvider pageRouter;

    @Inject
    public NotificationSubscriptionRepository navigatorFacade;

    @Inject
    public InAppUpdater dataDownloadManager;
    @Inject
    public RefreshController loginStateObserver;
    @Inject
    public BottomNavigationPresenter navHostBinder;
    @Inject
    public NavigationRouter backStackController;
    @Inject
    public DorneRelFactory navigationFactory;
    @Inject
    public NavigationIntentRouter intentNavigator;
    @Inject
    public ScreenshotAdController navigationBarBinder;
    @Inject
    public ViewTransitionHolder sharedElementHelper;
    /**
     * Built by navigationFactory in onCreate; applyMenuState and the back callback dereference it
     * without a null check.
     */
    public ResourceHandle drawerController;
    @Inject
    public LogHub deepLinkResolver;
    @Inject
    public RankedEntry screenSizeReporter;

    /**
     * Dialog requests keyed by this class and a dialog type; configLoadListener passes
     * loadingState to showOrQueueFailure and networkErrorState to showMessageOrRetry.
     */
    public final DialogManager.DialogRequest loadingState =
            new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.LOADING);

    public final DialogManager.DialogRequest networkErrorState =
            new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.NETWORK_ERROR);

    /**
     * Added to the sports, time and settings reload triggers in onResumeFragments. The first
     * trigger to fire removes this action from all three before it schedules a start, so several
     * changes in a row lead to a single scheduleStart(false) until the next resume adds it again.
     */
    public final Action refreshListener =
            new Action() {
                @Override
                public void execute() {
                    config.getData().getReloadTriggers().sportsChanged().clearListeners(this);
                    config.getData().getReloadTriggers().timeChanged().clearListeners(this);
                    config.getData().getReloadTriggers().settingsChanged().clearListeners(this);
                    scheduleStart(false);
                }
            };

    /**
     * Watches the CONFIG_LOAD_FINISHED key. Both outcomes pass loadingState to showOrQueueFailure;
     * a network error also sends networkErrorState with the forced flag as the retry argument. It
     * is removed from the provider in onPause.
     */
    public final ConfigProvider.ConfigObserver configLoadListener =
            new ConfigProvider.ConfigObserver() {
                @Override
                public ConfigKey getKey() {
                    return ConfigKey.CONFIG_LOAD_FINISHED;
                }

                @Override
                public void onValueReceived(String value) {
                    showOrQueueFailure(loadingState);
                }

                @Override
                public void onNetworkError(boolean forced) {
                    showOrQueueFailure(loadingState);
                    showMessageOrRetry(networkErrorState, forced);
                }
            };

    /**
     * A paused signal is ignored while the activity is not resumed. Otherwise the checker is
     * stopped and unhooked before a start is scheduled, so it reports no more until onStart
     * attaches this listener again.
     */
    public final PlaybackListener syncListener =
        new PlaybackListener() {
            @Override
            public void onStateChanged(boolean paused, boolean restart) {
                if (paused && !isResumedFlag()) {
                    return;
                }
                midnightSync.stop();
                midnightSync.setListener(null);
                scheduleStart(restart);
            }
        };

    /**
     * Created in onCreate from the saved ARG_SYNCHRONIZED_MIDNIGHT value, or 0 on a fresh start;
     * onSaveInstanceState writes its position back under the same key.
     */
    public PlaybackController midnightSync;

    /**
     * Of all update states, only DOWNLOADED has an effect: it shows the restart snackbar.
     */
    public final UpdateStateListener downloadListener =
            new UpdateStateListener() {
                @Override
                public void onStateChanged(AppUpdateStatus state) {
                    if (state == AppUpdateStatus.DOWNLOADED) {
                        showSnackbar();
                    }
                }
            };

    /**
     * Enabled from construction and registered with this activity as lifecycle owner in onCreate.
     * Back closes an open drawer first; only when the drawer is shut does it go home through
     * backStackController.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (drawerController.isOpen()) {
                drawerViewModel.setState(MenuState.Close);
            } else {
                navigateBack();
            }
        }
    };

    //region Utils methods

    private Unit onBackDispatched() {
        // Passed to NetworkErrorHandler as its callback. It calls the base showNetworkError,
        // because the override in this class would send the call back into the handler.
        super.showNetworkError();
        return Unit.INSTANCE;
    }

    /**
     * Given to welcomeFlow as the consent-launcher callback. It returns Unit so it can stand in
     * for a Kotlin function.
     */
    private Unit hideSplashScreen() {
        navigationController.handle(this);
        return Unit.INSTANCE;
    }

    public final Unit onConsentFlowFinished() {
        // Same action as hideSplashScreen, reached from handleWelcomeScreen once the consent flow
        // is handled.
        navigationController.handle(this);
        return Unit.INSTANCE;
    }

    public final Unit refreshOnSignal(Boolean restart) {
        // Set as the refresh callback of loginStateObserver in onCreate; the flag is passed
        // straight through as the restart argument.
        scheduleStart(restart);
        return Unit.INSTANCE;
    }

    public static Unit stopAppStartTrace(EventTracker trace) {
        // Used with useTrace in onCreate to flush the "LS_App_start" trace.
        trace.flush();
        return Unit.INSTANCE;
    }

    public static Unit recordEventListDuration(EventTracker trace) {
        // Runs from onResume just before the trace is stopped. It records "Duration EventList"
        // only when "Duration Splash" was already tracked on the trace, then stops it; otherwise
        // it leaves the trace alone.
        if (trace.isTracked("Duration Splash")) {
            trace.recordValue("Duration EventList", trace.getTimestamp());
            trace.stop();
        }
        return Unit.INSTANCE;
    }

    public final Unit onSportSelected(Integer sportId) {
        // Observer for sport changes in eventListViewModel. The tab id is null when setCurrentTab
        // has not been called. The analytics call goes first, then the id goes to sportSelector
        // and to the base sport.
        app.maintabs.MainTab tab = currentTab;
        String tabName = tab != null ? tab.name() : null;
        analytics
                .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, AnalyticsEvent.Source.APP.name())
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tabName)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SPORT);
        sportSelector.setOrientation(sportId);
        setSportId(sportId);
        return Unit.INSTANCE;
    }

    public final void handleWelcomeScreen(ConsentViewModel consentViewModel, CyvoTraState cyvoTraState) {
        // The consent view model is told the flow is done only when welcomeFlow reports that it
        // handled the state.
        if (welcomeFlow.handleConsentState(cyvoTraState, getLifecycle(), () -> onConsentFlowFinished())) {
            consentViewModel.onConsentDone();
        }
    }

    public final Unit onTransitionReady(View view, ViewGroup group, Pair pair) {
        sharedElementHelper.applyVisibility(view, group, pair);
        return Unit.INSTANCE;
    }

    public final Unit onSelectedDayChanged(Integer sportId) {
        // A value of -1 is skipped. Any other value updates both the list view model and the
        // bottom-navigation view model.
        if (sportId.intValue() != -1) {
            eventListViewModel.selectSport(sportId);
            analyticsViewModel.sendEvent(new app.bottomnav.BottomNavigationViewModel.ViewEvent.SetSportId(sportId));
        }
        return Unit.INSTANCE;
    }

    public final void onUpdateActionClicked(View view) {
        // Action of the update snackbar; finishes the downloaded in-app update.
        dataDownloadManager.completeUpdate();
    }

    public final void showSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until its action is used or it is dismissed.
        // Both texts come from translate.
        Snackbar.make(
                        findViewById(ViewIds.mainLayout),
                        translate.getTranslation(ResourceIds2.updateDownloaded),
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(translate.getTranslation(ResourceIds2.updateAction), view -> onUpdateActionClicked(view))
                .show();
    }

    public IntentFactory getDismissTracker() {
        return dismissTracker;
    }

    @Override
    public void showNetworkError() {
        // Until onCreate has built backPressHandler, the base behaviour is used; after that the
        // handler decides by checking the network state.
        if (backPressHandler == null) {
            super.showNetworkError();
            return;
        }
        backPressHandler.checkNetworkState();
    }

    @Override
    public void refreshData() {
        // Re-applies the current sport with day offset 0, swaps the navigation host and calendar
        // to that sport, and releases the midnight checker. startRequested is cleared before
        // handleIntentData, which returns at once while isStartRequested() is true. The base
        // refresh runs last.
        int i = getSport().getSportId();
        setSportAndTab(i, 0);
        navHostBinder.changeSport(
                (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment),
                i,
                analyticsViewModel
        );
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ViewIds.calendarContainer, new SlidingCalendarFragment())
                .commit();
        midnightSync.release();
        startRequested = false;
        handleIntentData(getIntent());
        super.refreshData();
    }

    public final void setSportAndTab(int sportId, int dayOffset) {
        // Both flags are read before the view models change. shouldReloadData has to come before
        // setSportId, because afterwards the ids would always match. Example: sport 1 at offset 0,
        // called with (2, 0): the sport differs, so switchSportAndLoad(0) runs. Called with (1,
        // 0): only the view models are updated.
        boolean shouldReloadData = getSport().getSportId() != sportId;
        setSportId(sportId);
        boolean offsetChanged = getDayOffset() != dayOffset;
        eventListViewModel.restoreSelection(sportId, dayOffset);
        analyticsViewModel.sendEvent(new app.bottomnav.BottomNavigationViewModel.ViewEvent.SetSportId(sportId));
        if (shouldReloadData || offsetChanged) {
            switchSportAndLoad(dayOffset);
        }
    }

    public final void updateScreenMetrics() {
        // Converts the pixel size to dp by dividing by density, and the cast truncates. For
        // example, 1080 px at density 2.625 gives 411 dp. Width in dp, raw pixel width and height
        // in dp go to screenSizeReporter.
        Display display = getWindowManager().getDefaultDisplay();

        float scaleFactor = getResources().getDisplayMetrics().density;

        int screenWidthDP = (int) (display.getWidth() / scaleFactor);
        int screenHeightDP = (int) (display.getHeight() / scaleFactor);

        screenSizeReporter.setIndex(screenWidthDP);
        screenSizeReporter.setCount(display.getWidth());
        screenSizeReporter.setRank(screenHeightDP);
    }

    // Util methods ends
    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters below. setContentView must come before any findViewById, and the view
        // models must exist before observers, navHostBinder and the drawer factory use them.
        super.onCreate(savedInstanceState);
        welcomeFlow.registerConsentLauncher(this, this::hideSplashScreen);
        loginStateObserver.setRefreshCallback(this::refreshOnSignal);
        performanceTracker.useTrace("LS_App_start", EventListActivity::stopAppStartTrace);
        updateScreenMetrics();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);

        eventListViewModel = viewModelProvider.get(CalendarViewModel.class);
        drawerViewModel = viewModelProvider.get(MenuStateViewModel.class);
        analyticsViewModel = viewModelProvider.get(BottomNavigationViewModel.class);

        TermsOfUseDataSync termsOfUseDataSync = viewModelProvider.get(TermsOfUseDataSync.class);

        eventListViewModel.observeChanges(this::onSportSelected);
        ConsentViewModel consentViewModel = viewModelProvider.get(ConsentViewModel.class);
        consentViewModel.getUiState().observe(this, cyvoTraState -> handleWelcomeScreen(consentViewModel, cyvoTraState));
        analyticsViewModel.bindLifecycle(this);
        drawerViewModel.getState().observe(this, this::applyMenuState);

        int layoutId;
        // Tablet landscape gets the tablet layout. Otherwise the phone layout is used, and the
        // screen is locked to sensor portrait when the boolean resource is true.
        if (isTabletLandscape()) {
            layoutId = ResourceIdsA.eventListTablet;
        } else {
            layoutId = ResourceIdsA.eventList;
            if (getResources().getBoolean(DimenIds.dimenIdFirst)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        setContentView(layoutId);
        ViewGroup layout = findViewById(ViewIds.mainLayout);

        windowInsetsHandler.attachInsets(findViewById(android.R.id.content), findViewById(ViewIds.insetsContainer));
        stubInflater.setupComposeView((ViewStub) findViewById(ViewIds.inAppMessageStub), this);

        // The sport id read from the launch intent is given to navHostBinder.fill along with the
        // view models.
        Integer sportFromIntent = NavigationIntentRouter.Companion.getSportId(getIntent(), deepLinkResolver);

        navHostBinder.fill((ComposeView) findViewById(ViewIds.navigationBar), this, (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment), eventListViewModel, analyticsViewModel, sportFromIntent);
        adBannerController.startListening((ViewStub) findViewById(ViewIds.termsStub), termsOfUseDataSync, getLifecycle());

        View eventsFragment = findViewById(ViewIds.calendarContainer);
        ChangeObserver o = ChangeObserver.INSTANCE;
        o.observe(eventListViewModel.getShowCalendar(), this, it -> onTransitionReady(eventsFragment, layout, it));

        drawerController = navigationFactory.createDorneRel(this, isTabletLandscape(), eventListViewModel, analyticsViewModel, backStackController);

        // Check for news about unsupported version
        final Intent i = getIntent();
        // On recreation the saved flags are copied back into the intent, because
        // onSaveInstanceState reads them from the intent. This keeps them through any further
        // recreation.
        if (savedInstanceState != null) {
            i.putExtra("REPORT_UNSUPPORTED_VERSION",
                    savedInstanceState.getBoolean("REPORT_UNSUPPORTED_VERSION", false));
            i.putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL",
                    savedInstanceState.getInt("REPORT_UNSUPPORTED_VERSION_LEVEL", -1));
            reportUnsupportedVersion(savedInstanceState);
        } else {
            reportUnsupportedVersion(i.getExtras());
        }

        // A fresh start gives 0; a recreation restores the checker position saved in
        // onSaveInstanceState.
        final long currentTime =
                savedInstanceState != null
                        ? savedInstanceState.getLong("ARG_SYNCHRONIZED_MIDNIGHT", 0L)
                        : 0L;
        midnightSync = new MidnightChecker(currentTime);

        // Needs getDialogManager() and the DefaultStateRegistry view model. From here on,
        // showNetworkError delegates to this handler.
        backPressHandler = new NetworkErrorHandler(
                getDialogManager(),
                viewModelProvider.get(DefaultStateRegistry.class),
                this::onBackDispatched
        );
        NetworkErrorKt.bindLauncher(backPressHandler, this);

        // The listener is registered before requestUpdate, so a DOWNLOADED state reported after
        // the request reaches it.
        dataDownloadManager.registerListener(downloadListener);
        dataDownloadManager.requestUpdate(this);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    } // onCreate end

    public final void reportUnsupportedVersion(Bundle bundle) {
        // Nothing happens when the bundle is null or the flag is missing or false. The level
        // defaults to -1 before it goes to fromCode.
        if (bundle != null && bundle.containsKey("REPORT_UNSUPPORTED_VERSION")
                && bundle.getBoolean("REPORT_UNSUPPORTED_VERSION")) {
            UnsupportedVersionReporter.showDialog(this,
                    UnsupportedVersionReporter.ReportLevel.fromCode(bundle.getInt("REPORT_UNSUPPORTED_VERSION_LEVEL", -1)),
                    bundle.getString("REPORT_UNSUPPORTED_VERSION_PACKAGE"));
        }
    }

    /**
     * A result equal to RESULT_OK is always ignored. Any other result for request 67890 finishes
     * this activity and all below it in the task with finishAffinity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK == -1, so when the resultCode is ok, just ignore it
        if (resultCode == RESULT_OK) {
            return;
        }

        if (requestCode == 67890) {
            finishAffinity();
        }
    }

    /**
     * Only a ListDialog tagged "list-dialog-calendar" gets this activity as its listener, so only
     * it reaches onItemSelected and onDismissed. Because this runs on each attach, a dialog
     * restored after recreation is hooked up again.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ListDialog && "list-dialog-calendar".equals(fragment.getTag())) {
            ((ListDialog) fragment).setListener(this);
        }
    }

    /**
     * The flags are taken from the intent, not from fields, and the midnight checker position is
     * stored for onCreate to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intent i = getIntent();
        outState.putBoolean("REPORT_UNSUPPORTED_VERSION",
                i.getBooleanExtra("REPORT_UNSUPPORTED_VERSION", false));
        outState.putInt("REPORT_UNSUPPORTED_VERSION_LEVEL",
                i.getIntExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", -1));
        outState.putLong("ARG_SYNCHRONIZED_MIDNIGHT", midnightSync.getPosition());
        super.onSaveInstanceState(outState);
    }


    public final void handleIntentData(android.content.Intent intent) {
        // Does nothing while a start is requested, or when the intent has no INTENT_DATA. onPause
        // removes that extra, so the same intent is not handled again on the next resume.
        if (isStartRequested()) {
            return;
        }
        if (intent.hasExtra("INTENT_DATA")) {
            // The drawer is closed and two dialog fragments are removed by tag before the router
            // handles the intent; the router's value goes to onSelectedDayChanged.
            drawerViewModel.setState(MenuState.Close);
            showListViewDialog();
            showNotificationsSettings();
            intentNavigator.handleIntent(intent, it -> {
                        onSelectedDayChanged(it);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * setIntent comes first, so getIntent in onResume and onResumeFragments sees the new intent;
     * newIntentPending then suppresses the config reload once.
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
        // again, check for news about unsupported version
        reportUnsupportedVersion(intent.getExtras());
        newIntentPending = true;
    } // onNewIntent end

    /**
     * The toolbar home item goes home like back does; other items fall through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                navigateBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void navigateBack() {
        backStackController.goHome();
    }

    public void onNavigationIconClicked() {
        // With the drawer open, the icon only closes it; otherwise it navigates home.
        if (drawerViewModel.getState().getValue() == MenuState.Open) {
            closeDrawer();
            return;
        }
        navigateBack();
    }

    public void closeDrawer() {
        drawerViewModel.setState(MenuState.Close);
    }

    public void resetMenuState() {
        // Flips the drawer state through the view model; applyMenuState then acts on the new
        // value.
        drawerViewModel.toggleState();
    }

    /**
     * Mirrors onResumeFragments and onResume. It ends the usage session, drops INTENT_DATA,
     * detaches refreshListener from all three triggers and removes the config observer.
     */
    @Override
    public void onPause() {
        super.onPause();
        lifecycleTracker.stopSession();
        getIntent().removeExtra("INTENT_DATA");
        config.getData().getReloadTriggers().sportsChanged().clearListeners(refreshListener);
        config.getData().getReloadTriggers().settingsChanged().clearListeners(refreshListener);
        config.getData().getReloadTriggers().timeChanged().clearListeners(refreshListener);
        WebConfigModel.getProvider().removeObserver(configLoadListener);
    }

    /**
     * Shows at most one prompt when the flag is enabled. The remote dialog goes first; if it does
     * not show and the rating prompt cannot show, the in-app message display is dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        deepLinkHandler.onReceive(getIntent());
        if (featureFlags.isEnabled()) {
            if (!remoteDialogHelper.showIfNeeded(this)) {
                if (!appRatingHelper.canShow(this)) {
                    stubInflater.dismissDisplay();
                }
            }
        }
        lifecycleTracker.startSession();
        // The duration is recorded just before the "LS_App_start" trace is stopped.
        performanceTracker.useTrace(
                "LS_App_start",
                EventListActivity::recordEventListDuration
        );
        performanceTracker.stopTrace("LS_App_start");
        if (backPressHandler != null) {
            backPressHandler.checkNetworkState();
        }
        dataDownloadManager.startUpdateFlow(this::onShowErrorSnackbar, this);
    }

    /**
     * Intent data is handled here, after fragments resume. The web config loads only when this
     * resume follows neither a configuration change nor a new intent, and the new-intent flag is
     * then reset.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        handleIntentData(getIntent());
        config.getData().getReloadTriggers().sportsChanged().add(refreshListener);
        config.getData().getReloadTriggers().settingsChanged().add(refreshListener);
        config.getData().getReloadTriggers().timeChanged().add(refreshListener);
        if (!getWasConfigChangeFlag() && !newIntentPending) {
            WebConfigModel.loadConfig(configLoadListener);
        }
        if (newIntentPending) {
            newIntentPending = false;
        }
    }

    public final Unit onShowErrorSnackbar() {
        showSnackbar();
        return Unit.INSTANCE;
    }

    /**
     * The listener is attached before the checker starts, so its first signal is not lost.
     */
    @Override
    public void onStart() {
        midnightSync.setListener(syncListener);
        midnightSync.start();
        sessionTracker.track(SessionEvent.Start.INSTANCE);
        super.onStart();
    }

    /**
     * Stops and unhooks the checker, then ends the session and any running config load.
     */
    @Override
    public void onStop() {
        super.onStop();
        midnightSync.stop();
        midnightSync.setListener(null);
        sessionTracker.track(SessionEvent.Stop.INSTANCE);
        WebConfigModel.stopLoading();
    }

    /**
     * Releases what onCreate registered: the terms view, the consent launcher, the update listener
     * and the back callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adBannerController.clearComposeView();
        welcomeFlow.unregisterConsentLauncher();
        dataDownloadManager.unregisterListener(downloadListener);
        backPressedCallback.remove();
    }


    //region Views

    @SuppressWarnings("SameParameterValue")
    @Override
    public void showMessageOrRetry(DialogManager.DialogRequest dialogRequest, boolean retry) {
        // Also closes the drawer, so the retry dialog is not covered by it.
        super.showMessageOrRetry(dialogRequest, retry);
        drawerViewModel.setState(MenuState.Close);
    }

    public void openDrawer() {
        drawerViewModel.setState(MenuState.Open);
    }

    public void setCurrentTab(app.maintabs.MainTab tab) {
        currentTab = tab;
    }

    /**
     * Dismissal needs no action here.
     */
    @Override
    public void onDismissed(int requestCode) {}

    /**
     * dayOffset is the list day index minus the configured day range. For example, a range of 7
     * and index 9 give +2, and index 7 gives 0. The league list for the current sport opens at
     * that offset.
     */
    @Override
    public void onItemSelected(PositionHolder dataHolder, DialogItem participant, int itemType, ListDialog.From listType) {
        Integer todayOffset = config.features().calendarDayRange().get();
        int dayOfWeek = dataHolder.getDayIndex();

        int dayOffset = dayOfWeek - todayOffset;

        backStackController.changeSport(
                new NavigationPage.MainScreenLeagueList(
                        eventListViewModel.getSportId().getValue(),
                        dayOffset
                )
        );
        eventListViewModel.selectDayOffset(dayOffset);
        AnalyticsEvent.ListTab currentTab = toAnalyticsTab(listType);
        // Analytics are sent only for list types that toAnalyticsTab maps to a tab.
        if (currentTab != null) {
            analytics
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, getSport().getSportId())
                    .setIntParam(AnalyticsEvent.AnalyticsParam.DAY, dayOffset)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ORIGIN, AnalyticsEvent.Origin.CALENDAR.name())
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, currentTab.name())
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_DAY);
        }
    }

    /**
     * Only LEAGUE and ALL_MATCHES map to a tab; every other type gives null.
     */
    public final AnalyticsEvent.ListTab toAnalyticsTab(ListDialog.From type) {
        AnalyticsEvent.ListTab tab = null;
        switch (type) {
        case LEAGUE:
            tab = AnalyticsEvent.ListTab.LEAGUE;
            break;
        case ALL_MATCHES:
            tab = AnalyticsEvent.ListTab.ALL_MATCHES;
            break;
        }
        return tab;
    }

    public final void switchSportAndLoad(int dayOffset) {
        // Sets the base day offset, closes the drawer and starts a loader session for that offset
        // and the current sport.
        super.setDayOffset(dayOffset);
        drawerViewModel.setState(MenuState.Close);
        AbstractLoader.dispatchSession(dayOffset, getSport());
    }


    public final void applyMenuState(MenuState drawerState) {
        // Open connects the drawer and Close closes it; any other state is ignored.
        switch (drawerState) {
        case Open:
            drawerController.connect();
            break;
        case Close:
            drawerController.close();
            break;
        default:
            break;
        }
    }

    public void releaseLoader() {
        AbstractLoader.startSession();
    }

    public final void showListViewDialog() {
        // Despite the method name, this only removes any fragment with this tag;
        // showNotificationsSettings does the same for its tag.
        dialogHelper.removeFragment(getSupportFragmentManager(), "list_view_dialog_tag");
    }

    public final void showNotificationsSettings() {
        dialogHelper.removeFragment(getSupportFragmentManager(), "notifications_settings_tag");
    }

    /**
     * Assigned when the instance is built, so it is ready before any lifecycle callback calls the
     * two removal methods above.
     */
    public final FragmentDialogHelper dialogHelper = new FragmentDialogHelper();

    /**
     * Nothing happens when the model maps to no menu pair. Otherwise its id and header are passed
     * with the layout to shareScreenshot.
     */
    @Override
    public void render(@androidx.annotation.NonNull NavigationBarActionComponentModel navigationBarActionComponentModel, ViewGroup layout) {
        Pair pair = NavigationBarMappers.menuItemPair(navigationBarActionComponentModel);
        if (pair == null) {
            return;
        }
        navigationBarBinder.shareScreenshot((Integer) pair.getFirst(), (StandingsHeader) pair.getSecond(), layout, this);
    }

    /**
     * Accepts every object without checking it.
     */
    @Override
    public boolean validate(@androidx.annotation.NonNull Object o) {
        return true;
    }

    /**
     * When the model maps to an icon pair, its int and string parts are passed to showError;
     * otherwise nothing happens.
     */
    @Override
    public void bind(@androidx.annotation.NonNull NavigationBarActionComponentModel navigationBarActionComponentModel) {
        Pair iconData = NavigationBarMappers.iconPair(navigationBarActionComponentModel);
        if (iconData == null) {
            return;
        }
        showError((Integer) iconData.getFirst(), (String) iconData.getSecond());
    }
}
