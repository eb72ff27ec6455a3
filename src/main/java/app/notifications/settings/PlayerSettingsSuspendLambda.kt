/*
 * Suspend function object that pairs a player list with a settings view state exactly as given. It
 * has the same shape as the participants variant, so it can combine two flows into pairs. It never
 * actually suspends.
 */
package app.notifications.settings

import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import notifications.settings.BaseNotificationSettingsViewModel

internal class PlayerSettingsSuspendLambda :
    suspend (List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState) -> kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> {
    override suspend fun invoke(
        players: List<NotificationParticipant>,
        settings: BaseNotificationSettingsViewModel.ViewState,
    ): kotlin.Pair<List<NotificationParticipant>, BaseNotificationSettingsViewModel.ViewState> =
        kotlin.Pair(players, settings)
}
