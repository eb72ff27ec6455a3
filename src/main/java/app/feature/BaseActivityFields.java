/*
 * Lets code outside BaseRalraVikActivity assign its dependencies one field at a time. The class
 * holds no state, so the setters can run in any order, and a second call for the same field keeps
 * only the last value. Several setter names differ from the field they fill, so search by field
 * name when tracing where a dependency comes from.
 */
package app.feature;

import app.coroutines.CoroutineDispatchers;

import app.analytics2.AnalyticsLogger;
import app.analytics3.ConsentSettingsState;
import app.config.AppConfig;
import app.debug.DebugNotificationManager;
import app.download.RequestBatcher;
import app.log.LogHub;
import app.maintabs.MainTabsProvider;
import app.navigation3.NotificationIdHolder;
import app.push3.NotificationChannelManager;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;
import agreements.AgreementsDialogFactory;
import logging.CustomKeysLogger;
import notification.builder.IncidentRepository;
import notifications4.NotificationsViewModel;
import login3.StateHolder;
import translation.StringResolver;
import app.navigation6.Navigator;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

/**
 * Static setters, one per injected field of BaseRalraVikActivity. Each writes a public field
 * directly, with no null check, so the field must be set before the activity uses it.
 */
public abstract class BaseActivityFields {
    public static void setAnalytics(BaseRalraVikActivity activity, AnalyticsLogger analytics) { activity.analytics = analytics; }
    public static void setApp(BaseRalraVikActivity activity, App app) { activity.app = app; }
    /**
     * Fills appInitializer; no field named contextHolder is written.
     */
    public static void setContextHolder(BaseRalraVikActivity activity, AppInitializer contextHolder) { activity.appInitializer = contextHolder; }
    public static void setConfig(BaseRalraVikActivity activity, AppConfig config) { activity.config = config; }
    /**
     * Stores the dialog factory in createTermsOfUseDialog.
     */
    public static void setTermsOfUseDialog(BaseRalraVikActivity activity, AgreementsDialogFactory termsOfUseDialog) { activity.createTermsOfUseDialog = termsOfUseDialog; }
    /**
     * customKeysLogger is the CustomKeysLogger whose onRefresh SportDataActivity.refreshData calls.
     */
    public static void setCustomKeysLogger(BaseRalraVikActivity activity, CustomKeysLogger customKeysLogger) { activity.customKeysLogger = customKeysLogger; }
    public static void setDebugNotificationsManager(BaseRalraVikActivity activity, DebugNotificationManager debugNotificationsManager) { activity.debugNotificationsManager = debugNotificationsManager; }
    public static void setDispatchers(BaseRalraVikActivity activity, CoroutineDispatchers dispatchers) { activity.dispatchers = dispatchers; }
    public static void setDownloader(BaseRalraVikActivity activity, RequestBatcher downloader) { activity.downloader = downloader; }
    /**
     * Takes a NotificationsViewModel and stores it in generalSettingsProvider.
     */
    public static void setGeneralSettingsProvider(BaseRalraVikActivity activity, NotificationsViewModel generalSettingsProvider) { activity.generalSettingsProvider = generalSettingsProvider; }
    public static void setLogger(BaseRalraVikActivity activity, LogHub logger) { activity.logger = logger; }
    public static void setMainTabsProvider(BaseRalraVikActivity activity, MainTabsProvider mainTabsProvider) { activity.mainTabsProvider = mainTabsProvider; }
    public static void setNavigator(BaseRalraVikActivity activity, Navigator navigator) { activity.navigator = navigator; }
    public static void setNotificationIdHolder(BaseRalraVikActivity activity, NotificationIdHolder notificationIdHolder) { activity.notificationIdHolder = notificationIdHolder; }
    public static void setNotificationManagerWrapper(BaseRalraVikActivity activity, NotificationChannelManager notificationManagerWrapper) { activity.notificationManagerWrapper = notificationManagerWrapper; }
    /**
     * Stores the consent settings state in configProvider, a separate field from the config that
     * setConfig fills.
     */
    public static void setConsentSettings(BaseRalraVikActivity activity, ConsentSettingsState configProvider) { activity.configProvider = configProvider; }
    public static void setSettings(BaseRalraVikActivity activity, Settings2 settings) { activity.settings = settings; }
    /**
     * Stores an IncidentRepository in storageEventData.
     */
    public static void setStorageEventData(BaseRalraVikActivity activity, IncidentRepository storageEventData) { activity.storageEventData = storageEventData; }
    /**
     * Stores a Tracker in surveyManager; SportDataActivityFields.setNavigator separately puts a
     * Tracker in navigator2.
     */
    public static void setSurveyManager(BaseRalraVikActivity activity, Tracker surveyManager) { activity.surveyManager = surveyManager; }
    public static void setTermsStatusHolder(BaseRalraVikActivity activity, StateHolder termsStatusHolder) { activity.termsStatusHolder = termsStatusHolder; }
    /**
     * Fills the field named translate.
     */
    public static void setStringResolver(BaseRalraVikActivity activity, StringResolver stringResolver) { activity.translate = stringResolver; }
}
