/*
 * Builds a bare notification channel from an id, a name and an importance, with no other settings.
 */
package notification

import android.app.NotificationChannel

object ChannelFactory {
    fun createChannel(
        channelId: String?,
        channelName: String,
        importance: Int
    ): NotificationChannel {
        return NotificationChannel(channelId, channelName, importance)
    }
}
