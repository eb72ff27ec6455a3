/*
 * Handles NEWS_ARTICLE notifications. isValid passes them while the injected enabled check holds
 * and logs them with a Report prefix. process chooses the image input for the builder and posts
 * whatever notification data and image the builder returns.
 */
package eu.ralravik.notification.handler

import android.content.Context
import app.image.ImageConfig
import app.image.ImageSize
import notification.builder.NotificationBuilder
import app.notification.ImageNotifier

class HandlerEventReport(
    private val isEnabled: () -> Boolean,
    private val logPush: (String) -> Unit,
    private val dataCustomEventFactory: NotificationBuilder,
    private val notifierEventImage: ImageNotifier
) : NotificationHandler {

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == "NEWS_ARTICLE"
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean {
        if(!isEnabled()) {
            return false
        }

        logPush("(" +
            "sportId:${notificationConfig.sportId} " +
            "eventId:${notificationConfig.eventId}) " +
            "Report: ${notificationConfig.title} -> ${notificationConfig.body}"
        )

        return true
    }

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        // A null result from buildDataAndImage skips posting through the trailing return.
        val (notificationData, imageConfig) = dataCustomEventFactory.run {

            // A non-empty icon is used with its layout forced to SQUARE. A missing icon or one
            // equal to ImageConfig.EMPTY falls back to logoConfig.
            buildDataAndImage(
                context, notificationConfig, (
                        notificationConfig.imageConfigIcon
                            ?.takeIf {
                                it != ImageConfig.EMPTY
                            }
                            ?.copy(
                                imageLayout = ImageSize.SQUARE
                            ) ?: notificationConfig.logoConfig
                        )
            )
        } ?: return

        // The posted image is the one the builder returned, which may differ from the config
        // passed to it.
        notifierEventImage.postNotificationWithImage(context, notificationData, imageConfig)
    }
}
