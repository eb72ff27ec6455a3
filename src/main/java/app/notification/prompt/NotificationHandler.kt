package app.notification.prompt

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant

/**
 * What follows a tap on a participant's follow star: the variant picked by
 * [NotificationHandlerProvider] prompts for the participant's notifications.
 */
abstract class NotificationHandler {
    abstract suspend fun handleParticipant(
        activity: BaseRalraVikActivity,
        notificationParticipant: NotificationParticipant,
        sportId: Int,
        followAction: Boolean
    )
}
