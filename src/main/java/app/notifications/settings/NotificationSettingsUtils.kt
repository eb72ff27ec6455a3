/*
 * Maps a settings view state to whether notifications count as on: Loading always reads as off,
 * while PushSettings and Error report their own enabled flag.
 */
package app.notifications.settings

import notifications.settings.BaseNotificationSettingsViewModel

fun BaseNotificationSettingsViewModel.ViewState.isNotificationEnabled(): Boolean {
    return let {
        when (it) {
            is BaseNotificationSettingsViewModel.ViewState.Loading -> false
            is BaseNotificationSettingsViewModel.ViewState.PushSettings -> it.enabled
            is BaseNotificationSettingsViewModel.ViewState.Error -> it.enabled
        }
    }
}
