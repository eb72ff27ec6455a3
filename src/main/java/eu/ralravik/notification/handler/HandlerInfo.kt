/*
 * Turns a config of type "INFO" into a posted notification: the builder produces the notification
 * data, and the image notifier posts it together with one of two image configs.
 */
package eu.ralravik.notification.handler

import android.content.Context
import app.notification.ImageNotifier
import notification.builder.ShortNotificationBuilder

class HandlerInfo(
    private val logPush: (String) -> Unit,
    private val dataCustomInfoFactory: ShortNotificationBuilder,
    private val notifierEventImage: ImageNotifier,
) : NotificationHandler {

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == "INFO"
    }

    /**
     * Always returns true, so no INFO config is rejected here; the call only logs the click URL
     * and the big-picture flag.
     */
    override fun isValid(notificationConfig: NotificationConfig): Boolean {
        logPush("Url open: " + notificationConfig.urlClick + " bigPicture:" + notificationConfig.useBigPicture)
        return true
    }

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        val notificationData = dataCustomInfoFactory.buildNotification(context, notificationConfig)
        // With useBigPicture true the picture config goes with the notification; when it is false,
        // the icon config is used instead.
        notifierEventImage.postNotificationWithImage(
            context = context,
            notificationDataCustom = notificationData,
            imageConfig = if (notificationConfig.useBigPicture) notificationConfig.imageConfigPicture else notificationConfig.imageConfigIcon,
        )
    }
}
