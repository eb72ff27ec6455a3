/*
 * Picks the settings source for a notifications tab: TEAMS uses the game source and PLAYERS the
 * player source. The when expression has no else, so it must cover every tab value.
 */
package app.notifications5

import app.notifications2.SettingsSource

class NotificationsRepositoryProvider(
    private val notificationsGameSettingsSportRepository: SettingsSource,
    private val notificationsPlayerSettingsSportRepository: SettingsSource
): NotificationsSettingsTypesRepositoryWrapper {
    override fun settingsSource(tab: NotificationsTab) : SettingsSource {
        return when (tab) {
            NotificationsTab.TEAMS -> notificationsGameSettingsSportRepository
            NotificationsTab.PLAYERS -> notificationsPlayerSettingsSportRepository
        }
    }
}
