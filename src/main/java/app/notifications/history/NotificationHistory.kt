package app.notifications.history

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.clock.OffsetClock
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.notification.handler.NotificationConfigFactory
import eu.ralravik.notification.handler.NotificationDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notification.builder.IncidentRepository

/**
 * The history of received pushes that the notifications debug screen lists, each with the server
 * time it arrived: each recorded message can be shown again through the notification dispatcher,
 * or shown after its event's stored incidents are cleared, so it rings as a new one.
 */
class NotificationHistory(
    private val context: Context,
    private val notificationProcessor: NotificationDispatcher,
    private val eventNotificationData: IncidentRepository,
) : NotificationSender {

    private val scope = CoroutineScope(Dispatchers.Default)
    private val messages = mutableListOf<NotificationDebugInfo>()

    override fun createPayload(message: RemoteMessageWrapper): Job {
        val received = OffsetClock.instance.value
        return scope.launch { synchronized(messages) { messages.add(NotificationDebugInfo(message, received)) } }
    }

    override fun getPendingNotifications(): List<NotificationDebugInfo> = synchronized(messages) { messages.toList() }

    override fun showNotification(message: RemoteMessageWrapper, allowRing: Boolean) {
        if (allowRing) {
            NotificationConfigFactory(null).createConfig(message, 0, 0)?.eventId
                ?.takeIf { it.isNotEmpty() }
                ?.let { eventNotificationData.clearIncidents(it) }
        }
        notificationProcessor.dispatch(context, message)
    }

    override fun cancelNotification(id: Long) {
        NotificationManagerCompat.from(context).cancel(id.toInt())
    }
}
