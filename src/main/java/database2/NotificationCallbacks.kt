package database2

import app.notification.NotificationDataAction

/**
 * The actions a breaking-news notification offers: turning breaking news off, muting the
 * notification, following or muting the event it is about, and the buttons for those actions.
 */
interface NotificationCallbacks {
    suspend fun disableBreakingNews()

    fun createMuteAction(notificationTag: String): NotificationDataAction

    fun createOpenEventAction(eventId: String, index: Int): NotificationDataAction

    suspend fun updateBreakingNewsNotification(entityId: String, sportId: Int)
}
