/*
 * Exposes notification settings actions to a screen on top of BaseNotificationSettingsViewModel.
 * Network state is observed through the base's observeState and delivered as LiveData, while the
 * general toggle is forwarded as a ChangeGeneralSettings view event.
 */
package notifications4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.netstate.NetworkStateManager
import app.push5.PushSettingsRepository
import notifications.settings.BaseNotificationSettingsViewModel

class NotificationsViewModel(generalNotificationsRepository: PushSettingsRepository) : BaseNotificationSettingsViewModel(generalNotificationsRepository) {

    fun observeNetworkState(networkStateManager: NetworkStateManager): LiveData<*> {
        // Each call builds a new CoroutineScope on Dispatchers.Default for observeState;
        // asLiveData then collects the result only while the LiveData has active observers.
        return observeState(
            networkStateManager,
            CoroutineScope(Dispatchers.Default)
        ).asLiveData()
    }

    fun setNotificationsEnabled(isChecked: Boolean) {
        onViewEvent(
            ViewEvent.ChangeGeneralSettings(
                enabled = isChecked
            )
        )
    }
}
