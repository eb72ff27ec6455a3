package app.notifications.settings

import notifications.settings.BaseNotificationSettingsViewModel

/**
 * Loading counts as disabled; push and error states report their own enabled flag.
 */
fun BaseNotificationSettingsViewModel.ViewState.isNotificationEnabled(): Boolean {
    return let {
        when (it) {
            is BaseNotificationSettingsViewModel.ViewState.LoadingViewState -> false
            is BaseNotificationSettingsViewModel.ViewState.PushSettingsViewState -> it.enabled
            is BaseNotificationSettingsViewModel.ViewState.ErrorViewState -> it.enabled
        }
    }
}
