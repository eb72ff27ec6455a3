/*
 * Wires the core navigation services: the app Navigator, a holder for pending push-notification
 * ids, and an IntentFactory. The Navigator is assembled from the injected context, task queue,
 * analytics, tracker, config, toast presenter and router. It also gets an ActivityNavigator, a
 * LoginDialogLauncher and a CallableActivitiesValidator, which are built fresh on each call.
 */
package app.di

import android.content.Context
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import config.ConfigRegistry
import app.consent6.ToastPresenter
import app.intent.CallableActivitiesValidator
import app.log.LogHub
import app.navigation.NavigationRouter
import app.navigation3.ActivityNavigator
import app.navigation3.RalraVikNavigator
import app.navigation3.LoginDialogLauncher
import app.navigation3.NotificationIdHolder
import app.navigation4.IntentFactory
import app.navigation6.Navigator
import app.networkerror.ActivityIntentProvider
import app.tracking2.Tracker
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.ComponentInjector
import eu.ralravik.RalraVik_cz.utils.navigation.PendingPushNotificationStore

class CoreModule() {

    /**
     * The same activityTaskQueue goes both to RalraVikNavigator directly and into its
     * ActivityNavigator, so both use one queue. The flag is passed as a lambda, so
     * config.features().isFlagEnabled() is read each time the navigator invokes it rather than
     * once at construction.
     */
    fun createCoreServices(
        context: Context,
        activityTaskQueue: ComponentInjector,
        analytics: AnalyticsLogger,
        debugMode: DebugMode,
        surveyManager: Tracker,
        config: AppConfig,
        sharedToast: ToastPresenter,
        navigationDispatcher: NavigationRouter,
    ): Navigator =
        RalraVikNavigator(
            context,
            activityTaskQueue,
            analytics,
            surveyManager,
            ActivityNavigator(activityTaskQueue),
            config,
            debugMode,
            { config.features().isFlagEnabled() },
            ConfigRegistry,
            LoginDialogLauncher(),
            CallableActivitiesValidator(),
            sharedToast,
            navigationDispatcher

        )

    /**
     * Returns a notification-id holder, not a navigator: a new PendingPushNotificationStore backed
     * by the given logger.
     */
    fun createNavigator(logger: LogHub): NotificationIdHolder {
        return PendingPushNotificationStore(logger)
    }

    /**
     * Supplies the IntentFactory as a new ActivityIntentProvider; no feature flag is read here.
     */
    fun createFeatureFlags(): IntentFactory {
        return ActivityIntentProvider()
    }

}
