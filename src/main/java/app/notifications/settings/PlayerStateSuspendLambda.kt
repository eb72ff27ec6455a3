/*
 * Suspend function object with two arguments that returns the player list and the settings state
 * as a pair, with no filtering or copying. Being a suspend lambda type, it can serve as a flow
 * combine transform.
 */
package app.notifications.settings

import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import notifications.settings.BaseNotificationSettingsViewModel

internal class PlayerStateSuspendLambda :
    suspend (List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState) -> kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> {
    override suspend fun invoke(
        players: List<NotificationParticipant>,
        settings: BaseNotificationSettingsViewModel.ViewState,
    ): kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> =
        kotlin.Pair(players, settings)
}
