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

    private val scope = MainScope()

    @Suppress("DEPRECATION")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Message fields are copied into a wrapper so the handler does not depend on the Firebase
        // message type directly.
        pushServiceCallback.onMessageReceived(
            RemoteMessageWrapper(
                remoteMessage.data,
                remoteMessage.t(),
                remoteMessage.E(),
                remoteMessage.M(),
                remoteMessage.l0(),
                remoteMessage.d0(),
                remoteMessage.Z(),
                remoteMessage.R(),
                remoteMessage.O(),
                "${remoteMessage.z()} (${remoteMessage.W()})",
                remoteMessage.N()?.toNotificationWrapper(),
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token callback runs on the main dispatcher in a scope this service never cancels.
        scope.launch {
            pushServiceCallback.onNewToken(token)
        }
    }

    @Suppress("DEPRECATION")
    fun RemoteMessage.Notification.toNotificationWrapper(): NotificationWrapper {
        return NotificationWrapper(
            this.k(),
            this.e(),
            this.d(),
            this.a(),
            this.b(),
            this.j(),
            this.f(),
            this.g(),
            this.i(),
            this.c(),
        )
    }
}
