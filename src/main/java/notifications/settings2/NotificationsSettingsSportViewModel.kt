/*
 * Exposes, as LiveData, the notification switch items that the base view model loads from the
 * given settings source.
 */
package notifications.settings2

import androidx.lifecycle.asLiveData
import app.notifications2.BaseNotificationSwitchesViewModel
import app.notifications2.NotificationCreator
import app.notifications2.SettingsSource

class NotificationsSettingsSportViewModel(
    notificationsSettingsSportRepository: SettingsSource,
    notificationFactory: NotificationCreator
): BaseNotificationSwitchesViewModel(notificationFactory, notificationsSettingsSportRepository) {

    /**
     * The flow is converted once, when the view model is constructed.
     */
    val liveData = loadSwitchItems().asLiveData()
}
