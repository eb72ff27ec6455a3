package app.notifications5

import app.notifications2.SettingsSource

/**
 * Gives the sport settings repository behind each tab of the notification types screen.
 */
interface NotificationsSettingsTypesRepositoryWrapper {
    fun settingsSource(tab: NotificationsTab): SettingsSource
}
