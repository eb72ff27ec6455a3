/*
 * Runs app-wide startup work once, from the constructor's init block. It records that startup has
 * begun, logs the app-start event, registers an activity lifecycle tracker, and wires login and
 * favourites state observers. It also registers receivers and listeners, logs project and widget
 * analytics, and schedules notification cleanup. Last, it launches a background migration of the
 * stored per-sport push settings. The nested tracker times each foreground stay between resume and
 * pause, and hands lifecycle-owner activities to the connection speed monitor held by this
 * initializer. The companion holds the process-wide started flag and the helpers the observers
 * call.
 */
package app.feature

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.analytics4.AnalyticsIdentifierManager
import app.auth.UserLastAction
import app.config.AppConfig
import app.config5.ConfigActions
import app.coroutines.CoroutineDispatchers
import app.core.TimeProvider
import app.data.ConnectionSpeedMonitor
import app.debug.mode.DebugModeReceiver
import app.eventlist.di.SettingsRepository
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.notification3.NotificationCleanupScheduler
import app.participant.AppSingleton
import app.sortevents.UserPreferences
import app.push.migration.MigrationRunner
import app.rows.SortOption
import app.settings.sort.EventsSortSync
import app.settings.sort.Settings2
import app.tracking2.Tracker
import app.url.DebugMode
import app.user.PendingUserMigrator
import app.user.UserSessionManager
import app.user3.UserRepository
import app.util3.LocaleContextHelper
import app.widget.WidgetSizeReader
import data.favourites.MyFavouritesStorages
import data.favourites.MyPlayersStore
import data.favourites.toSyncFlow
import data.favourites.toTeamSyncFlow
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetReceiver
import eu.ralravik.RalraVik_cz.config.core.LegalAgeTracker
import dranonia.DranoNia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppInitializer(
    appContext: Context,
    application: App,
    config: AppConfig,
    settings: Settings2,
    analytics: AnalyticsLogger,
    ageVerificationFeatureUpdater: LegalAgeTracker,
    crashlyticsDataManager: AnalyticsIdentifierManager,
    debugMode: DebugMode,
    userRepository: UserRepository,
    newSettings: SettingsRepository,
    navigator: Navigator,
    dranoNia: DranoNia,
    localUserManager: UserSessionManager,
    contextLocaleProvider: LocaleContextHelper,
    surveyManager: Tracker,
    dispatcher: CoroutineDispatchers,
    notificationDbCleaner: NotificationCleanupScheduler,
    connectionSpeedNetworkCallbackRegistrar: ConnectionSpeedMonitor,
    migration: MigrationRunner,
    favoritesRepository: MyFavouritesStorages,
    repositoryLoader: MyPlayersStore,
    userMigrations: PendingUserMigrator,
    widgetSummaryProvider: WidgetSizeReader,
    timeProvider: TimeProvider,
    userPreferences: UserPreferences,

) {

    /**
     * Kept as a field so the nested tracker can reach the monitor through its appInitializer
     * reference. It is assigned first in init, before the tracker is registered, so it is set by
     * the time any activity resumes.
     */
    private lateinit var connectionSpeedRegistrar: ConnectionSpeedMonitor

    init {
        connectionSpeedRegistrar = connectionSpeedNetworkCallbackRegistrar
        // Set before any other startup step, so isInitialized reports true while the rest of init
        // is still running, and also if a later step throws.
        initialized = true
        // Track app opening
        analytics.trackUserProperty(
            type = AnalyticsEvent.AnalyticsEventType.APP_START
        )
        // Passes this initializer so the tracker can read connectionSpeedRegistrar, which the line
        // above has already assigned.
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker(analytics, application, timeProvider, this)
        )
        crashlyticsDataManager.ensureIdentifiers()
        ConfigActions.registerAll()
        AppRater.setPackageId(application.packageName)
        SortOption.registerListener()

        // The observers below are registered with observeForever, so they are not tied to any
        // lifecycle owner and receive every emission of these states.
        val startupController =
            LoginViewModel(
                userRepository, newSettings, dranoNia, settings,
                localUserManager, surveyManager, analytics, repositoryLoader, userMigrations,
            )

        startupController.syncFavoritesIfNeeded()
        // Open the login page at the migration step when requested
        startupController.loginEventState.observeForever {
            // Only a true value navigates; false emissions are ignored.
            navigateToMigration(navigator, it)
        }
        // Each user-state emission goes to handleLoginResponse, together with a callback that can
        // show a localized toast.
        startupController.userState.observeForever { onWidgetState(startupController, appContext, contextLocaleProvider, it) }

        EventsSortSync(dispatcher, userRepository)

        DebugModeReceiver.register(appContext, debugMode)

        ageVerificationFeatureUpdater.registerLegalAgeListener()

        analytics.logCount("project_id", config.project().projectId())
        analytics.setStringParam(
            param = AnalyticsEvent.AnalyticsParam.GEO_IP,
            value = ""
        )

        // Records the size summary of the news widget under the enabled_widgets property.
        analytics.logEvent(
            propertyName = "enabled_widgets",
            value = widgetSummaryProvider.getWidgetSizeSummary(NewsWidgetReceiver::class.java)
        )

        notificationDbCleaner.scheduleCleanup()

        // Migrate push notification settings
        CoroutineScope(Dispatchers.Default).launch {
            // Reads the stored map and turns each string value into a Boolean with toBoolean,
            // which is true only for "true" in any letter case. For example {"1":"true","2":"no"}
            // becomes {"1":true,"2":false}. If the map is missing, the result is an empty map.
            val sportPushNotificationKeysLoader = {
                settings.getMap(Settings2.SettingKey.PUSH_NOTIFICATIONS_BY_SPORT_MAP)?.mapValues { it.value.toBoolean() } ?: emptyMap()
            }
            // Clears the stored map by writing an empty one. It is handed to the runner as its
            // onSuccess callback.
            val sportPushNotificationsDeleter = {
                settings.putMap(Settings2.SettingKey.PUSH_NOTIFICATIONS_BY_SPORT_MAP, emptyMap())
            }
            // True if either the my-games or the my-teams push setting is on.
            val shouldMigrateTeams =
                settings.getBoolean(Settings2.SettingKey.PUSH_MYGAMES_ENABLED) || settings.getBoolean(Settings2.SettingKey.PUSH_MYTEAMS_ENABLED)

            // Arguments are evaluated in order, so both favourites flows are collected with
            // first() before run is called. Each first() suspends until its flow emits once, which
            // happens on this background coroutine rather than on the caller's thread.
            migration.run(
                getSettings = sportPushNotificationKeysLoader,
                onSuccess = sportPushNotificationsDeleter,
                generalNotificationsEnabled = shouldMigrateTeams,
                notificationsSpecificEntities = favoritesRepository.getGamesRepository().all.toSyncFlow().first(),
                notificationsTemplates = favoritesRepository.getTeamsRepository().teamIds.toTeamSyncFlow().first(),
            )
        }
        AppSingleton.getInstance().setSortListener(userPreferences)
    }

    private class ActivityLifecycleTracker(
        private val analytics: AnalyticsLogger,
        private val app: App,
        private val timeProvider: TimeProvider,
        private val appInitializer: AppInitializer,
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Zero until the first resume, and then the time of the latest resume.
         */
        private var foregroundStartMillis = 0L
        /**
         * Integer division truncates. A resume at 10000 ms and a pause at 12999 ms report 2
         * seconds.
         */
        private fun getSecondsSinceResume(): Long = (timeProvider.currentTimeMillis() - foregroundStartMillis) / 1000

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            analytics.trackUserProperty(type = AnalyticsEvent.AnalyticsEventType.APP_FOREGROUND_ENTER)
            app.isStarted = true
            // Stored here so that the next pause can compute the length of this foreground stay.
            foregroundStartMillis = timeProvider.currentTimeMillis()
            // Connection speed tracking is forwarded only for activities that are lifecycle owners; other
            // activities skip it on both resume and pause.
            if (activity is LifecycleOwner) {
                appInitializer.connectionSpeedRegistrar.onResume(activity)
            }
        }

        /**
         * Marks the app as not started, then logs the seconds since the last resume as the
         * FEATURE_TYPE parameter. The chained trackUserProperty call then sends the background
         * event.
         */
        override fun onActivityPaused(activity: Activity) {
            app.isStarted = false
            analytics.setLongParam(
                param = AnalyticsEvent.AnalyticsParam.FEATURE_TYPE,
                value = getSecondsSinceResume()
            ).trackUserProperty(type = AnalyticsEvent.AnalyticsEventType.APP_BACKGROUND_ENTER)
            if (activity is LifecycleOwner) {
                appInitializer.connectionSpeedRegistrar.onPause(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Process-wide; it is set only in the init block and nothing shown resets it.
         */
        private var initialized: Boolean = false

        fun isInitialized(): Boolean {
            return initialized
        }

        // Open migration page
        private fun navigateToMigration(navigator: Navigator, it: Boolean) {
            // A false value does nothing.
            if (it) {
                navigator.navigate(
                    dest = NavigationPage.LoginPage(loginStartDestination = LoginStartDestination.MIGRATION)
                )
            }
        }

        private fun onWidgetState(
            startupController: LoginViewModel,
            appContext: Context,
            contextLocaleProvider: LocaleContextHelper,
            state: UserLastAction
        ) {
            // The anonymous function adapts the resource id callback to showToast, binding the
            // application context and locale helper.
            startupController.handleLoginResponse(
                it = state,
                showToast = fun (messageRes: Int) {
                    showToast(appContext, contextLocaleProvider, messageRes)
                }
            )
        }

        // Shows a short toast with the message resolved in the localized context
        private fun showToast(appContext: Context, localeProvider: LocaleContextHelper, messageRes: Int) {
            // Only the message text is resolved through the locale-wrapped context; the toast
            // itself is created with the plain application context.
            val wrappedContext = localeProvider.wrapContext(appContext)
            Toast
                .makeText(appContext,
                    wrappedContext.getString(messageRes),
                    Toast.LENGTH_SHORT)
                .show()
        }
    }


}
