/*
 * Receives push messages and new push tokens from the push layer. Each message is logged, and the
 * app's state on arrival is recorded as an analytics user property. In notification debug mode the
 * payload also goes to the debug sender. After that, messages carrying the AppsFlyer uninstall key
 * are ignored, and other non-empty ones go to the NotificationDispatcher. Each new token is passed
 * to the settings data source and, when the feature flag is on, to AppsFlyer as its uninstall
 * token.
 */
package app.push3

import android.content.Context
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.feature.AppInitializer
import app.log.LogHub
import app.log.LogLevel
import app.notifications.history.NotificationSender
import app.url.DebugMode
import com.appsflyer.AppsFlyerLib
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.notification.handler.NotificationDispatcher
import push.PushMessageHandler as PushMessageListener
import push.tokens.SettingsDataSource

class PushMessageHandler(
    private val notificationProcessor: NotificationDispatcher,
    private val notificationsDebug: NotificationSender,
    private val logger: LogHub,
    private val debugMode: DebugMode,
    private val config: AppConfig,
    private val applicationContext: Context,
    private val tokensRepository: SettingsDataSource,
    private val analytics: AnalyticsLogger,
    private val appsFlyerLibFactory: () -> AppsFlyerLib = { AppsFlyerLib.getInstance() }
) : PushMessageListener {

    override fun onMessageReceived(remoteMessageWrapper: RemoteMessageWrapper) {
        logger.withPrevious(LogLevel.DEBUG) {
            it.log("Push received, payload: $remoteMessageWrapper")
        }
        // The state is chosen in order. A started App gives FOREGROUND, otherwise an initialized
        // AppInitializer gives BACKGROUND, otherwise KILLED. The property is set before the event
        // is tracked.
        analytics.setNullableStringParam(
                AnalyticsParam.FEATURE_TYPE,
                when {
                    App.getInstanceForContext().isStarted -> "FOREGROUND"
                    AppInitializer.isInitialized() -> "BACKGROUND"
                    else -> "KILLED"
                }
            ).trackUserProperty(AnalyticsEventType.NOTIFICATION_RECEIVE_CUSTOM)

        // Both debug flags must be on. The debug payload is created before any filtering, so
        // AppsFlyer and empty messages are included.
        if (debugMode.isEnabled && debugMode.isNotificationsDebug) {
            notificationsDebug.createPayload(remoteMessageWrapper)
        }

        // A message with this key is only logged, even if it carries other data. A message with an
        // empty data map is dropped without a log.
        if(remoteMessageWrapper.data.containsKey(APPSFLYER_UNINSTALL_DATA_KEY)) {
            logger.withPrevious(LogLevel.DEBUG) {
                it.log("Push received for AppsFlyer uninstall, payload: $remoteMessageWrapper")
            }
            /* do not process push that is sent to appsflyer */
        } else if(remoteMessageWrapper.data.isNotEmpty()) {
            /* process push if it's not empty */
            val processed = notificationProcessor.dispatch(applicationContext, remoteMessageWrapper)
            // A false dispatch result means the dispatcher handled nothing, and that is only
            // logged at INFO.
            if (!processed) {
                logger.withPrevious(LogLevel.INFO) {
                    it.log("Push received but not processed, payload: $remoteMessageWrapper")
                }
            }
        }
    }

    override suspend fun onNewToken(token: String) {
        logger.withPrevious(LogLevel.DEBUG) {
            it.log("New push token received: $token")
        }
        tokensRepository.removeToken(token)
        logger.withPrevious(LogLevel.DEBUG) {
            it.log("pushNotificationRepository.setToken() \n token")
        }

        if (config.features().appsFlyerUninstallTracking().get()) {
            // The factory is called only when the flag is on. The constructor parameter lets
            // another instance be supplied instead of the singleton.
            appsFlyerLibFactory().updateServerUninstallToken(applicationContext, token)
        }
    }

    companion object {
        private const val APPSFLYER_UNINSTALL_DATA_KEY = "af-uinstall-tracking"
    }
}
