/*
 * Chooses which NotificationHandler is used for the follow prompt, based on an experiment value
 * read from AppConfig. One lazily built ParticipantNotifier is shared by both handlers. Each
 * handler is created only on its first use.
 */
package app.notification.prompt

import app.config.AppConfig
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications2.NotificationSubscriptionRepository
import translation.StringResolver

class NotificationHandlerProvider(
    config: AppConfig,
    dialogLauncher: NotificationsDialogLauncher,
    notificationsSettingsRepository: NotificationSubscriptionRepository,
    translate: StringResolver
) {
    /**
     * Configured follow prompt variant.
     *
     * - "A" → uses the dialog handler
     * - "baseline" (or any other value) → uses the snackbar handler
     */
    val variant by lazy {
        // Read once on first access, so later config changes are not seen by this instance; the
        // cast throws ClassCastException if the value is not a String.
        config.experiments().followPromptVariant().get() as String
    }

    private val participantNotifier by lazy {
        ParticipantNotifier(
            dialogLauncher = dialogLauncher,
            notificationsSettingsRepository = notificationsSettingsRepository,
            translate = translate,
        )
    }

    private val toastHandler: NotificationHandler by lazy {
        TeamToastNotifier(
            participantNotifier,
            translate
        )
    }
    private val dialogHandler: NotificationHandler by lazy { TeamStarNotifier(participantNotifier) }

    /**
     * Recomputed on every access, but the variant and handlers are lazy, so repeated calls return
     * the same instance; "baseline" and unknown values both fall to the toast handler.
     */
    val selectedHandler: NotificationHandler
        get() = when (variant) {
            "baseline" -> toastHandler
            "A" -> dialogHandler
            else -> toastHandler
        }
}
