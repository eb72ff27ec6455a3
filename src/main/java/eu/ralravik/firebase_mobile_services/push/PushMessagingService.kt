/*
 * Takes Firebase Cloud Messaging callbacks and forwards them to an injected PushMessageHandler.
 * Each incoming message is copied field by field into a RemoteMessageWrapper, and its notification
 * part is converted by the extension at the bottom. Each new registration token is handed on from
 * a coroutine in the main scope. The handler must be injected before either callback runs, or
 * reading the lateinit field throws.
 */
package eu.ralravik.firebase_mobile_services.push

import app.push2.BasePushMessagingService
import com.google.firebase.messaging.RemoteMessage
import eu.ralravik.core.mobileServices.push.NotificationWrapper
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import push.PushMessageHandler

class PushMessagingService : BasePushMessagingService() {
    @Inject lateinit var pushServiceCallback: PushMessageHandler

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed launch does not
     * cancel the scope for later tokens.
     */
    private val scope = MainScope()

    /**
     * Some of the RemoteMessage getters read below are deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Sender and sender id are merged into one string, so A and B become "A (B)", and a
        // message without a notification part passes null.
        pushServiceCallback.onMessageReceived(
            RemoteMessageWrapper(
                remoteMessage.data,
                remoteMessage.collapseKey,
                remoteMessage.messageId,
                remoteMessage.messageType,
                remoteMessage.ttl,
                remoteMessage.to,
                remoteMessage.sentTime,
                remoteMessage.priority,
                remoteMessage.originalPriority,
                "${remoteMessage.from} (${remoteMessage.senderId})",
                remoteMessage.notification?.toNotificationWrapper(),
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The call is launched rather than awaited, so onNewToken returns before the handler
        // finishes.
        scope.launch {
            pushServiceCallback.onNewToken(token)
        }
    }

    @Suppress("DEPRECATION")
    fun RemoteMessage.Notification.toNotificationWrapper(): NotificationWrapper {
        return NotificationWrapper(
            this.title,
            this.icon,
            this.color,
            this.body,
            this.channelId,
            this.tag,
            this.imageUrl,
            this.link,
            this.sound,
            this.clickAction,
        )
    }
}
