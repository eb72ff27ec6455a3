/*
 * Posts a notification through Notifier and adds a bitmap from ImageRequestLoader when one is
 * still needed. If the data already carries an image, or the config is ImageConfig.EMPTY, it posts
 * at once on the caller's thread. Otherwise a coroutine tries the cached drawable first. On a miss
 * it posts without an image and then reposts under the same notificationId with the result of
 * loadMosaic.
 */
package app.notification

import android.content.Context
import app.image.ImageRequestLoader
import app.image.ImageConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageNotifier(
    private val notifierEvent: Notifier,
    private val imageLoader: ImageRequestLoader,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    fun postNotificationWithImage(
        context: Context,
        notificationDataCustom: NotificationDataCustom,
        imageConfig: ImageConfig
    ) {
        // An image already present wins even when a non-empty config is passed, so no loading is
        // started in that case.
        if (notificationDataCustom.image != null || imageConfig == ImageConfig.EMPTY) {
            notifierEvent.postNotification(context, notificationDataCustom)
            return
        }

        // A fresh scope is created on each call, so the caller returns before any post happens.
        CoroutineScope(dispatcher).launch {
            val imageResult = imageLoader.loadCachedDrawable(imageConfig)
            if (imageResult != null) {
                val notificationWithImage = notificationDataCustom.copy(image = imageResult)
                notifierEvent.postNotification(context, notificationWithImage)
            } else {
                // Post without the image first, then update silently once it has loaded
                notifierEvent.postNotification(context, notificationDataCustom)
                val errorRes = imageLoader.loadMosaic(imageConfig)
                if (errorRes != null) {
                    // isSilent makes NotificationFactory skip the sound and alert only once, and
                    // willPlayTts false keeps Notifier from speaking messageTTS a second time on
                    // this repost.
                    val notificationWithError = notificationDataCustom.copy(
                        image = errorRes,
                        isSilent = true,
                        willPlayTts = false
                    )
                    notifierEvent.postNotification(context, notificationWithError)
                }
            }
        }
    }
}
