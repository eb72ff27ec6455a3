/*
 * Turns UI callbacks into events for two view models: preference changes and tab switches go to
 * the settings-types view model, while opening and dismissing the picker modal go to the fallback
 * view model. Each method only builds one event and passes it to handleEvent, so any state change
 * happens inside the receiving view model.
 */
package app.notifications4

import app.navigation6.NotificationPreference
import app.navigation6.PickerState
import app.notificationdialog.NotificationsSettingsFallbackViewModel
import app.notifications5.SettingsNotificationTypesBaseViewModel
import modal.ModalEvent
import notifications.settings2.NotificationsSettingsTypesViewModel

internal class NotificationSettingsActions(
    private val viewModel: NotificationsSettingsTypesViewModel,
    private val modalViewModel: NotificationsSettingsFallbackViewModel,
) {
    fun changePreferences(applyToAll: Boolean, notifications: List<NotificationPreference>) {
        viewModel.handleEvent(
            SettingsNotificationTypesBaseViewModel.ViewEvent.ChangePreferences(
                applyToAll,
                notifications
            )
        )
    }

    fun onModalDismiss() {
        modalViewModel.handleEvent(ModalEvent.Dismiss)
    }

    fun openModal(modalType: PickerState) {
        modalViewModel.handleEvent(ModalEvent.OpenModal(modalType))
    }

    fun setActualTab(index: Int) {
        viewModel.handleEvent(SettingsNotificationTypesBaseViewModel.ViewEvent.SetActualTab(index))
    }
}
