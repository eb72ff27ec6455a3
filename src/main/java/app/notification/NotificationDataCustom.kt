/*
 * Holds the content and behaviour of one notification, read by NotificationFactory and Notifier.
 * notificationId serves as both the group key and the notify tag. Either isSilent or willPlayTts
 * suppresses the sound, and willPlayTts also makes Notifier speak messageTTS after posting.
 */
package app.notification

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri

data class NotificationDataCustom(
    val channelId: String,
    val notificationId: String,
    val title: String?,
    val message: String?,
    val messageTTS: String,
    val messageExpanded: String?,
    val image: Bitmap?,
    val useBigPictureStyle: Boolean,
    val timeWhen: Long?,
    val intentContent: PendingIntent?,
    val actions: List<NotificationDataAction>,
    val intentDelete: PendingIntent?,
    val isSilent: Boolean,
    val vibrate: Boolean,
    val sound: Uri?,
    val willPlayTts: Boolean = false
)
