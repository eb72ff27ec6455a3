/*
 * Clears both sport settings sources, game then player, when the push type matches exactly; every
 * accepted config counts as valid and no config field is read.
 */
package eu.ralravik.notification.handler

import android.content.Context
import app.notifications2.SettingsSource

class SportSettingsSyncHandler(
    val notificationsSettingsSportGameRepository: SettingsSource,
    val notificationsSettingsSportPlayerRepository: SettingsSource,
) : NotificationHandler {
    override fun isAccepted(notificationConfig: NotificationConfig): Boolean {
        return notificationConfig.type == PARAMETER_TYPE
    }

    override fun isValid(notificationConfig: NotificationConfig): Boolean = true

    override fun process(context: Context, notificationConfig: NotificationConfig) {
        // If the first clear throws, the player source is not cleared.
        notificationsSettingsSportGameRepository.clear()
        notificationsSettingsSportPlayerRepository.clear()
    }

    companion object {
        const val PARAMETER_TYPE = "PN_SPORT_SETTINGS_SYNC"
    }
}
