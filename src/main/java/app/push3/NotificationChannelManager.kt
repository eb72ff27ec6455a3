/*
 * Wraps NotificationManagerCompat for one context to report whether the app's notifications are
 * enabled and to look up a notification channel by id, which is null when none exists.
 */
package app.push3

import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationChannelManager(context: Context) {

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun isEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    fun getChannel(channelId: String): NotificationChannel? {
        return notificationManager.getNotificationChannel(channelId)
    }
}
