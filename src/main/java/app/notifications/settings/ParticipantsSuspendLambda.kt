/*
 * Suspend function object that returns the participant list and the settings view state together
 * as a pair, unchanged. It takes two arguments, so it fits as a transform when combining two
 * flows. It does no work of its own and never suspends.
 */
package app.notifications.settings

import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import notifications.settings.BaseNotificationSettingsViewModel

internal class ParticipantsSuspendLambda :
    suspend (List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState) -> kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> {
    override suspend fun invoke(
        participants: List<NotificationParticipant>,
        settings: BaseNotificationSettingsViewModel.ViewState,
    ): kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> =
        kotlin.Pair(participants, settings)
}
