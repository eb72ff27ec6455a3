/*
 * Accepts only configs typed "USER_DATA_SYNC" and posts nothing; it passes the user hash and
 * legacy-client flag to the injected callback.
 */
package eu.ralravik.notification.handler

import android.content.Context

class HandlerUserData(
    private val processUserData: (String, Boolean) -> Unit,
) : NotificationHandler {

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == "USER_DATA_SYNC"
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean {
        // Always true, so no config is rejected before process.
        return true
    }

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        processUserData(notificationConfig.userHash, notificationConfig.pushLegacyClientUsed)
    }
}
