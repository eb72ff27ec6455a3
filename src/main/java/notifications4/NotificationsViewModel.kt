package notifications4

import JE.O_2
import JE.e0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.netstate.NetworkStateManager
import app.push5.PushSettingsRepository
import notifications.settings.BaseNotificationSettingsViewModel

class NotificationsViewModel(generalNotificationsRepository: PushSettingsRepository) : BaseNotificationSettingsViewModel(generalNotificationsRepository) {

    /**
     * Returns the network-state flow as LiveData; the flow only runs while the LiveData has an
     * active observer.
     */
    fun observeNetworkState(networkStateManager: NetworkStateManager): LiveData<*> {
        return createNetworkStateFlow(
            networkStateManager,
            O_2.a(e0_2.a())
        ).asLiveData()
    }

    /**
     * Sends the switch state as a general-settings change event instead of writing to the
     * repository here.
     */
    fun setNotificationsEnabled(isChecked: Boolean) {
        dispatchEvent(
            ViewEvent.ChangeGeneralSettingsEvent(
                isEnabled = isChecked
            )
        )
    }
}
