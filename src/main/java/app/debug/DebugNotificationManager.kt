/*
 * Keeps a debug notification in step with a stored on/off flag and with how many callers have
 * started. A broadcast with the store-specific action and a "status" extra of ON or OFF updates
 * the flag. Updating writes the flag to preferences and swaps the notifier through the factory.
 * The notification is shown only while the onStart/onStop count is above zero.
 */
package app.debug

import android.content.Context
import android.content.Intent
import app.analytics4.JsonPreferences
import prefs2.Preferences

class DebugNotificationManager(
    private val dataStorage: Preferences,
    private val notificationFactory: DebugNotifierFactory,
    private val defaultEnabled: Boolean = false,
    private var notification: DebugNotifier = notificationFactory.create(defaultEnabled),
    private val configStoreType: String = "GooglePlay"
) {

    /**
     * listenerCount is still 0 here, so the first notifier is created from the stored flag but is
     * not shown.
     */
    init {
        applyNotification(isEnabled())
    }

    constructor(context: Context): this(
        JsonPreferences("debug_notification", context),
        DebugNotificationFactory(context)
    )

    private var listenerCount = 0

    companion object {
        /**
         * Builds the broadcast action, e.g. "GooglePlay" gives
         * "eu.ralravik.action.GooglePlay.VIEW_DEBUG_NOTIFICATION".
         */
        fun actionFor(configStoreType: String = "GooglePlay") =
            "eu.ralravik.action.${configStoreType}.VIEW_DEBUG_NOTIFICATION"
    }

    fun isDebugIntent(intent: Intent): Boolean {
        return intent.action?.let {
            it == actionFor(configStoreType) && intent.getStringExtra("status") != null
        } ?: false
    }

    fun onStart() {
        listenerCount++
        notification.showNotification()
    }

    fun onStop() {
        // Each onStop must pair with an earlier onStart; the notification is cancelled only when
        // the last one stops.
        listenerCount--
        if (listenerCount == 0)
            notification.cancelNotification()
    }

    fun applyNotification(enabled: Boolean) {
        notification.cancelNotification()
        notification = notificationFactory.create(enabled)
        if (listenerCount > 0)
            notification.showNotification()
    }

    fun isEnabled() = dataStorage.getBoolean(
        "enable_debug_notification",
        defaultEnabled
    )

    fun onReceive(receivedIntent: Intent) {
        if (isDebugIntent(receivedIntent)) {
            handleStatus(receivedIntent)
        }
    }

    fun handleStatus(intent: Intent) {
        when (val status = intent.getStringExtra("status")) {
            null -> return
            else -> when {
                status.equals("ON", ignoreCase = true) -> setEnabled(true)
                status.equals("OFF", ignoreCase = true) -> setEnabled(false)
            }
        }
    }

    fun setEnabled(enable: Boolean) {
        // Skips writing and rebuilding the notifier when the flag already matches.
        if (enable != isEnabled()) {
            dataStorage.putBoolean("enable_debug_notification", enable)
            applyNotification(enable)
        }
    }
}
