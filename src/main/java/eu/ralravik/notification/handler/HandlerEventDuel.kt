/*
 * Handles EVENT_CHANGE notifications. isValid passes them only while the injected enabled check
 * holds, and logs the sport id, event id, title and body. process has the builder produce
 * notification data and an image from the logo config, then posts both through the image notifier.
 */
package eu.ralravik.notification.handler

import android.content.Context
import notification.builder.NotificationBuilder
import app.notification.ImageNotifier

class HandlerEventDuel(
    private val isEnabled: () -> Boolean,
    private val logPush: (String) -> Unit,
    private val dataCustomEventFactory: NotificationBuilder,
    private val notifierEventImage: ImageNotifier
) : NotificationHandler {

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == "EVENT_CHANGE"
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean {
        if(!isEnabled()) {
            return false
        }

        logPush("(" +
            "sportId:${notificationConfig.sportId} " +
            "eventId:${notificationConfig.eventId}) " +
            "${notificationConfig.title} -> ${notificationConfig.body}"
        )

        return true
    }

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        // A null result from the builder ends processing without posting anything.
        val (notificationData, imageConfig) = dataCustomEventFactory.buildDataAndImage(
            context, notificationConfig, notificationConfig.logoConfig
        ) ?: return

        notifierEventImage.postNotificationWithImage(context, notificationData, imageConfig)
    }
}
