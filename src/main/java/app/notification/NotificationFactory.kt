/*
 * Turns a NotificationDataCustom into a platform Notification, taking the small icon and colour
 * from the shared NotificationDataBase. The builder and both styles come from injectable factory
 * lambdas, so each build call works on fresh objects. It applies the data fields in a fixed order
 * before calling build().
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class NotificationFactory(
    private val notificationDataBase: NotificationDataBase,
    private val notificationBuilderFactory: (Context, String) -> NotificationCompat.Builder = { context, channelId ->
        NotificationCompat.Builder(context, channelId)
    },
    private val bigTextStyleFactory: () -> NotificationCompat.BigTextStyle = { NotificationCompat.BigTextStyle() },
    private val bigPictureStyleFactory: () -> NotificationCompat.BigPictureStyle = { NotificationCompat.BigPictureStyle() }
) {

    fun build(
        context: Context,
        notificationDataCustom: NotificationDataCustom
    ): Notification {
        val notificationBuilder = notificationBuilderFactory(context, notificationDataCustom.channelId)

        notificationBuilder.setGroup(notificationDataCustom.notificationId)
        notificationBuilder.setSmallIcon(notificationDataBase.smallIconResId)
        notificationBuilder.setColor(notificationDataBase.color)
        // Lights are always on and vibration is added only on request: vibrate true gives
        // DEFAULT_VIBRATE or DEFAULT_LIGHTS, and false gives DEFAULT_LIGHTS alone.
        notificationBuilder.setDefaults((if (notificationDataCustom.vibrate) Notification.DEFAULT_VIBRATE else 0) or Notification.DEFAULT_LIGHTS)

        // A sound is set only for a non-silent notification that will not be spoken, so a sound
        // never plays under the TTS speech; a null sound adds nothing.
        if (!notificationDataCustom.isSilent && !notificationDataCustom.willPlayTts) {
            notificationDataCustom.sound?.let(notificationBuilder::setSound)
        }
        // With only-alert-once set, a silent repost under the same tag and id updates the shown
        // notification without alerting again.
        notificationBuilder.setOnlyAlertOnce(notificationDataCustom.isSilent)
        notificationBuilder.setShowWhen(true)
        notificationDataCustom.timeWhen?.let(notificationBuilder::setWhen)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // The big picture style shows image even when it is null, and bigLargeIcon(null) hides the
        // large icon while the notification is expanded; the cast selects the Bitmap overload.
        if (notificationDataCustom.useBigPictureStyle) {
            val bigPictureStyle = bigPictureStyleFactory()
                .bigPicture(notificationDataCustom.image)
                .bigLargeIcon(null as Bitmap?)
            notificationBuilder.setStyle(bigPictureStyle)
        } else {
            // The text style shows messageExpanded when the notification is expanded.
            val bigTextStyle = bigTextStyleFactory()
                .bigText(notificationDataCustom.messageExpanded)
            notificationBuilder.setStyle(bigTextStyle)
        }

        notificationBuilder.setContentTitle(notificationDataCustom.title)
        notificationBuilder.setContentText(notificationDataCustom.message)

        // The large icon is set only when an image exists.
        notificationDataCustom.image?.let(notificationBuilder::setLargeIcon)

        notificationBuilder.setContentIntent(notificationDataCustom.intentContent)
        notificationDataCustom.intentDelete?.let(notificationBuilder::setDeleteIntent)

        notificationDataCustom.actions.forEach { action ->
            notificationBuilder.addAction(action.iconResId, action.text, action.intent)
        }
        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true)
        val notification = notificationBuilder.build()
        return notification
    }
}
