/*
 * Handles one push type by clearing the settings repository's local cache; NotificationDispatcher
 * calls isAccepted, then isValid, then process, and stops at the first handler that accepts.
 */
package eu.ralravik.notification.handler

import android.content.Context
import app.notifications2.NotificationSubscriptionRepository

/**
 * Handles the `PN_GENERAL_PREFERENCE_SYNC` push notification by clearing the local cache of the
 * notification settings.
 */
class GeneralPreferenceSyncHandler(
    val notificationsSettingsRepository: NotificationSubscriptionRepository,
) : NotificationHandler {
    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        // Exact, case-sensitive match on the config type; no other field is read.
        return notificationConfig.type == PARAMETER_TYPE
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean = true

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        notificationsSettingsRepository.clearLocalCache()
    }

    companion object {
        const val PARAMETER_TYPE = "PN_GENERAL_PREFERENCE_SYNC"
    }
}
