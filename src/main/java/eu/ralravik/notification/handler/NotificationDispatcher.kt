package eu.ralravik.notification.handler

import android.content.Context
import app.errors.ErrorHandler
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

/**
 * Receives [RemoteMessageWrapper] and attempts to process it through its [NotificationHandler]s.
 */
class NotificationDispatcher(
    context: Context,
    nonFatal: ErrorHandler,
    private val handlers: List<NotificationHandler>,
    private val notificationConfigFactory: NotificationConfigFactory = NotificationConfigFactory(
        nonFatal
    ),
    private val largeIconWidth: Int = context.resources
        .getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
    private val displayWidth: Int = context.resources.displayMetrics.widthPixels,
) {
    /**
     * Creates the config for the push message and lets the first handler accepting it process it,
     * if the config is valid for that handler.
     *
     * Returns whether the message was processed.
     */
    fun dispatch(context: Context, remoteMessageWrapper: RemoteMessageWrapper): Boolean {
        val notificationConfig = notificationConfigFactory.createConfig(
            remoteMessageWrapper,
            largeIconWidth,
            displayWidth,
        )
            ?: return false

        // Handler order matters: only the first accepting handler is consulted, and later handlers
        // are never tried, even when that one rejects the config.
        for (handler in handlers) {
            if (handler.isAccepted(notificationConfig)) {
                // Returning false here means the message was accepted but invalid, so nothing is
                // processed.
                return if (handler.isValid(notificationConfig)) {
                    handler.process(context, notificationConfig)
                    true
                } else {
                    false
                }
            }
        }

        // No handler accepted this config type.
        return false
    }
}
