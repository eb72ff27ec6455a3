/*
 * Maps each SettingsModel case to the ViewState case of the same name and carries the enabled flag
 * across; the Unit model argument is ignored.
 */
package notifications.settings

import notifications.settings.BaseNotificationSettingsViewModel.SettingsModel
import notifications.settings.BaseNotificationSettingsViewModel.ViewState

class DefaultViewStateFactory : ViewStateFactory {

    override fun data(model: Unit, state: SettingsModel): ViewState {
        return when (state) {
            is SettingsModel.Loading -> ViewState.Loading
            is SettingsModel.PushSettings -> ViewState.PushSettings(state.enabled)
            is SettingsModel.Error -> ViewState.Error(state.enabled)
        }
    }

}
