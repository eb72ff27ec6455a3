/*
 * Forwards notification toggles to the dialog view model and reports each change to analytics for
 * one selected entity. The entity is chosen by the first non-null of eventId, tournamentId and
 * teamId, in that order. If all three are null, nothing is tracked.
 */
package app.notificationdialog

import app.navigation6.NotificationPreference
import app.notifications3.NotificationsDialogViewEvent

class NotificationDialogPresenter(
    private val dialogViewModel: NotificationsSettingsViewModel,
    private val tracker: NotificationSettingsAnalytics,
    private val eventId: String?,
    private val tournamentId: String?,
    private val teamId: String?
) {

    fun onNotificationSwitched(isChecked: Boolean, key: String) {
        // The view model gets a Disable event carrying the switch state before the change is
        // tracked.
        dialogViewModel.handleEvent(NotificationsDialogViewEvent.Disable(isChecked))
        updateNotificationSetting(isChecked, key)
    }

    fun onNotificationsChanged(notifications: List<NotificationPreference>) {
        // Each preference becomes an id-to-enabled pair. Then every preference is tracked
        // separately, with its id as a string key.
        dialogViewModel.handleEvent(NotificationsDialogViewEvent.ChangePreferences(notifications.map { it.notificationId to it.isEnabled }))
        notifications.forEach { updateNotificationSetting(it.isEnabled, it.notificationId.toString()) }
    }

    fun trackSelectedEntity() {
        when {
            eventId != null -> tracker.trackEventScreen(eventId)
            tournamentId != null -> tracker.trackParticipantScreen(tournamentId)
            teamId != null -> tracker.trackPlayerScreen(teamId)
        }
    }

    fun updateNotificationSetting(isEnabled: Boolean, settingKey: String) {
        when {
            eventId != null -> tracker.trackEventNotificationChange(eventId, isEnabled, settingKey)
            tournamentId != null -> tracker.trackParticipantNotificationChange(
                tournamentId,
                isEnabled,
                settingKey
            )
            teamId != null -> tracker.trackPlayerNotificationChange(teamId, isEnabled, settingKey)
        }
    }
}
