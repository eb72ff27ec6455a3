/*
 * Posts built notifications to the system NotificationManager and can speak their text.
 * postNotification returns silently when the POST_NOTIFICATIONS permission is not granted.
 * Otherwise a new coroutine builds the notification through NotificationFactory, may wait, calls
 * notify and then starts SpeechPlayer.
 */
package app.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.tts.SpeechPlayer
import app.util3.DeviceUtils

class Notifier(
    context: Context,
    private val notificationFactory: NotificationFactory,
    private val ttsPlayer: SpeechPlayer,
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    fun postNotification(
        context: Context,
        notificationDataCustom: NotificationDataCustom
    ) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        CoroutineScope(dispatcher).launch {
            val notification = notificationFactory.build(context, notificationDataCustom)
            // Silent posts on devices matched by DeviceUtils.isXiaomi wait 2000 ms before notify.
            if (notificationDataCustom.isSilent && DeviceUtils.isXiaomi()) {
                delay(2000)
            }
            // The tag is notificationId and the id is the fixed NOTIFICATION_TYPE. Posting again
            // with the same notificationId therefore replaces the earlier notification, which
            // ImageNotifier's silent repost relies on.
            notificationManager.notify(
                notificationDataCustom.notificationId,
                NOTIFICATION_TYPE,
                notification
            )
            if (notificationDataCustom.willPlayTts) {
                // Speech starts only after notify, and both callbacks are empty.
                ttsPlayer.speak(notificationDataCustom.messageTTS, { }, { })
            }
        }
    }

    companion object {
        /**
         * Every notification shares this id, so the tag alone tells them apart.
         */
        private const val NOTIFICATION_TYPE = 0
    }
}
