/*
 * Handles notifications of type FS_NEWS. isValid gates them on the injected enabled and project
 * checks and on the stored breaking-news setting, and logs the ones that pass. process builds the
 * notification and posts it with either the big-picture image or the icon image.
 */
package eu.ralravik.notification.handler

import android.content.Context
import breakingnews.BreakingNewsSettings
import app.errors.ErrorHandler
import kotlinx.coroutines.runBlocking
import notification.builder.ShortNotificationBuilder
import app.notification.ImageNotifier

class HandlerBreakingNews(
    private val isEnabled: () -> Boolean,
    private val isValidProject: (config: NotificationConfig) -> Boolean,
    private val logPush: (String) -> Unit,
    private val dataCustomFactory: ShortNotificationBuilder,
    private val notifierEventImage: ImageNotifier,
    private val breakingNewsSettings: BreakingNewsSettings,
    private val nonFatal: ErrorHandler
) : NotificationHandler{

    /**
     * runBlocking blocks the calling thread until the setting has been read.
     */
    private fun isBreakingNewsEnabled(): Boolean = runBlocking {
        breakingNewsSettings.readEnabled()
    }

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == "FS_NEWS"
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean {
        if(!isEnabled()) {
            return false
        }

        if(!isValidProject(notificationConfig)) {
            return false
        }

        // Reached only when the first two checks pass, so the error is reported only for
        // notifications rejected by the breaking-news setting.
        if (!isBreakingNewsEnabled()) {
            nonFatal.onError(
                IllegalStateException(
                    "Notification type ${notificationConfig.type} is not displayable"
                )
            )
            return false
        }

        logPush("(" +
            "articleId:${notificationConfig.articleId}, bigPicture:${notificationConfig.useBigPicture}) " +
            "${notificationConfig.title}|${notificationConfig.body}"
        )

        return true
    }

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        // When useBigPicture is true the picture config is posted; otherwise the icon config is
        // posted.
        val imageConfig = if (notificationConfig.useBigPicture)
            notificationConfig.imageConfigPicture
        else
            notificationConfig.imageConfigIcon

        val notificationData = dataCustomFactory.buildNotification(context, notificationConfig)
        notifierEventImage.postNotificationWithImage(context, notificationData, imageConfig)
    }
}
