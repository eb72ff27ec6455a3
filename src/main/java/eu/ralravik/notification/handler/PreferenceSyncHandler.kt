package eu.ralravik.notification.handler

import android.content.Context
import app.notifications2.NotificationSubscriptionRepository

/**
 * Handles the `PN_PREFERENCE_SYNC` push notification.
 *
 * This handler receives a notification and resynchronizes the push notification settings.
 */
class PreferenceSyncHandler(
    val notificationsSettingsRepository: NotificationSubscriptionRepository,
) : NotificationHandler {

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == PARAMETER_TYPE
    }

    /**
     * Always valid, because the resync uses no field of the config other than the type that routed
     * it here.
     */
    override fun isValid(notificationConfig: NotificationConfig): Boolean = true

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        // This resyncs the settings, unlike the general sync handler, which only clears the local
        // cache.
        notificationsSettingsRepository.resync()
    }

    companion object {
        const val PARAMETER_TYPE = "PN_PREFERENCE_SYNC"
    }
}
