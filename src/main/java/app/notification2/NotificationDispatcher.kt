/*
 * Passes each dispatch straight to the injected NotificationCallbacks and suspends until it
 * returns: one call disables breaking news, the other updates one event's breaking-news
 * notification with a code.
 */
package app.notification2

import database2.NotificationCallbacks

/**
 * Forwards callback invocations to the given [NotificationCallbacks].
 */
class NotificationDispatcher(
    private val notificationCallbacks: NotificationCallbacks
) {

    suspend fun dispatchCallback() {
        notificationCallbacks.disableBreakingNews()
    }

    suspend fun dispatchCallbackWithId(eventId: String, code: Int) {
        notificationCallbacks.updateBreakingNewsNotification(eventId, code)
    }
}
