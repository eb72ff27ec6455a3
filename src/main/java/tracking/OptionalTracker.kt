package tracking

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.log.LogHub
import app.log.logDebug
import app.url.DebugMode

/**
 * The second analytics tracker, switched on by the remote config's tracker flag. It keeps the
 * user id and user properties it is given and, while the debug mode is on, writes every event,
 * property and id to the log under the "Tracker" tag, so they can be checked on a device.
 */
class OptionalTracker(
    private val context: Context,
    private val debugMode: DebugMode,
    private val logger: LogHub,
) : AnalyticsTracker {

    private val userProperties = LinkedHashMap<String, String?>()
    private var userId: String? = null

    override fun setUserProperty(propertyName: String, value: String?) {
        userProperties[propertyName] = value
        log("property $propertyName=$value")
    }

    override fun setUserId(id: String?) {
        userId = id
        log("user id $id")
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        log("event $analyticsEvent, user $userId, properties $userProperties")
    }

    private fun log(message: String) {
        if (debugMode.isEnabled) {
            logger.logDebug("Tracker", message)
        }
    }
}
