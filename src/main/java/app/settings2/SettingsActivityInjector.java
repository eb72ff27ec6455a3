/*
 * Static setters that each write one dependency field of a SettingsActivity, overwriting any
 * earlier value, with no null check and no required call order. The field a method writes follows
 * from its parameter type and assignment, not from its name. For example, injectPrimaryColor
 * stores a TermsAgreementsDialogPresenter in subscriptionManager, and injectAnalytics stores a
 * FaqRowBinder in styleApplier.
 */
package app.settings2;

import agreements.TermsAgreementsDialogPresenter;

import app.analytics2.AnalyticsLogger;
import app.consent6.ConsentFlowLauncher;
import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.intent.IntentFactory;
import app.maintabs.MainTabsProvider;
import app.participant.CallbackRegistrar;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;
import app.url.DebugMode;

import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity;

import notifications.settings2.NotificationsSettingsBinder;

import translation.StringResolver;

public abstract class SettingsActivityInjector {

    public static void injectPrimaryColor(SettingsActivity settingsActivity, TermsAgreementsDialogPresenter subscriptionManager) {
        settingsActivity.subscriptionManager = subscriptionManager;
    }

    /**
     * Stores the AnalyticsLogger in dataPreferences.
     */
    public static void injectThemeProvider(SettingsActivity settingsActivity, AnalyticsLogger dataPreferences) {
        settingsActivity.dataPreferences = dataPreferences;
    }

    /**
     * Stores the DebugMode in developerOptions.
     */
    public static void injectLanguageStore(SettingsActivity settingsActivity, DebugMode developerOptions) {
        settingsActivity.developerOptions = developerOptions;
    }

    /**
     * Stores the FragmentDialogHelper in imageLoaderFactory.
     */
    public static void injectPushStore(SettingsActivity settingsActivity, FragmentDialogHelper imageLoaderFactory) {
        settingsActivity.imageLoaderFactory = imageLoaderFactory;
    }

    public static void injectAnalytics(SettingsActivity settingsActivity, FaqRowBinder styleApplier) {
        settingsActivity.styleApplier = styleApplier;
    }

    /**
     * Stores the SettingsNavigator in settingsSectionBinder.
     */
    public static void injectNavigator(SettingsActivity settingsActivity, SettingsNavigator settingsSectionBinder) {
        settingsActivity.settingsSectionBinder = settingsSectionBinder;
    }

    /**
     * Stores the IntentFactory in settingsViewModelHolder.
     */
    public static void injectAdsController(SettingsActivity settingsActivity, IntentFactory settingsViewModelHolder) {
        settingsActivity.settingsViewModelHolder = settingsViewModelHolder;
    }

    /**
     * Stores the MainTabsProvider in analyticsTracker.
     */
    public static void injectUserSession(SettingsActivity settingsActivity, MainTabsProvider analyticsTracker) {
        settingsActivity.analyticsTracker = analyticsTracker;
    }

    /**
     * Stores the NotificationsSettingsBinder in visibilityReporter.
     */
    public static void injectTrackingHelper(SettingsActivity settingsActivity, NotificationsSettingsBinder visibilityReporter) {
        settingsActivity.visibilityReporter = visibilityReporter;
    }

    /**
     * Stores the Settings2 instance in navigationHelper.
     */
    public static void injectDialogHelper(SettingsActivity settingsActivity, Settings2 navigationHelper) {
        settingsActivity.navigationHelper = navigationHelper;
    }

    /**
     * Stores the ConsentFlowLauncher in exitDialogController.
     */
    public static void injectConfigStore(SettingsActivity settingsActivity, ConsentFlowLauncher exitDialogController) {
        settingsActivity.exitDialogController = exitDialogController;
    }

    /**
     * Stores the CallbackRegistrar in appConfig.
     */
    public static void injectRouter(SettingsActivity settingsActivity, CallbackRegistrar appConfig) {
        settingsActivity.appConfig = appConfig;
    }

    /**
     * Stores the Tracker in startupTask.
     */
    public static void injectSportStore(SettingsActivity settingsActivity, Tracker startupTask) {
        settingsActivity.startupTask = startupTask;
    }

    public static void injectFavouritesStore(SettingsActivity settingsActivity, StringResolver stringResolver) {
        settingsActivity.stringResolver = stringResolver;
    }

    /**
     * Stores the WindowInsetsHelper in edgeToEdgeHelper.
     */
    public static void injectPreferences(SettingsActivity settingsActivity, WindowInsetsHelper edgeToEdgeHelper) {
        settingsActivity.edgeToEdgeHelper = edgeToEdgeHelper;
    }

}
