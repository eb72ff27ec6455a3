package notifications.settings

import app.push5.PushSettingsRepository.EnableState
import notifications.settings.BaseNotificationSettingsViewModel.SettingsModel

/**
 * Turns the push switch's state into the settings screen's model: a change under way shows as
 * loading, a failed change as an error that keeps the value in force before it.
 */
internal object EventInfoModelUseCase {
    fun toSettingsModel(state: EnableState): SettingsModel = when (state) {
        is EnableState.LoadingState -> SettingsModel.Loading
        is EnableState.SuccessState -> SettingsModel.PushSettings(state.isEnabled)
        is EnableState.FailedState -> SettingsModel.Error(state.wasEnabled)
    }
}
