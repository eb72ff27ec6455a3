/*
 * Builds notification content for a single message from its config, keyed by notificationId rather
 * than by event, with no incident storage, delete intent or sound.
 */
package notification.builder

import android.content.Context
import android.content.Intent
import app.notification.NotificationDataAction
import app.notification.NotificationDataCustom
import app.notification2.PendingIntentFactory
import eu.ralravik.notification.handler.NotificationConfig

/**
 * Builds simple notifications from notification configurations.
 */
class ShortNotificationBuilder(
    private val clickIntentFactory: (NotificationConfig) -> Intent,
    private val notificationChannelGetter: (Boolean) -> String,
    private val pendingIntentFactory: PendingIntentFactory = PendingIntentFactory,
    private val quickActionsFactory: (NotificationConfig) -> List<NotificationDataAction> = { emptyList() }
) {
    fun buildNotification(context: Context, notificationConfig: NotificationConfig): NotificationDataCustom {
        val body = notificationConfig.body
        // The click request code is a hash of notificationId, so intents are keyed per
        // notification rather than per event.
        val pendingClick = pendingIntentFactory.createActivityPendingIntent(
            context,
            pendingIntentFactory.hashNotificationId(notificationConfig.notificationId),
            clickIntentFactory(notificationConfig)
        )
        // The channel getter always gets false, the body sits where the full builder puts its
        // first incident text, and action buttons come from quickActionsFactory, which is empty by
        // default.
        return NotificationDataCustom(
            notificationChannelGetter(false),
            notificationConfig.notificationId,
            notificationConfig.title,
            body,
            notificationConfig.msgTTS,
            null,
            null,
            notificationConfig.useBigPicture,
            null,
            pendingClick,
            quickActionsFactory(notificationConfig),
            null,
            false,
            false,
            null
        )
    }
}
