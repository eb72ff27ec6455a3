/*
 * Builds one toggleable Notification row for a notification id and a sport. Ids in the disallowed
 * list give null. Otherwise the id is mapped to an EventTab, and the sport's notifications config
 * is resolved. The icon and translated name from that config, plus the given on state, form the
 * row.
 */
package app.notifications2

import config.ConfigFactory
import config.ConfigRegistry
import config.Settings2
import icons.Icon
import notifications3.SelectableNotification.Notification
import notifications.EventTab
import notifications.NotificationGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class NotificationFactory(private val disallowedNotificationIds: List<Int>, private val configResolver: ConfigFactory = ConfigRegistry) :
    NotificationCreator, KoinComponent {
    /**
     * Config comes from Koin lazily, so it is resolved only when a row is actually built.
     */
    private val configLazy: Lazy<Config> = inject()
    private fun getConfig(): Config {
        return configLazy.value
    }

    override fun createResult(notificationId: Int, sportId: Int, isOn: Boolean): Notification? {
        if (disallowedNotificationIds.contains(notificationId)) return null
        val entry = EventTab.fromId(notificationId)
        val notification = entry?.let {
            val menuModel = configResolver.createFor(Settings2.forSport(sportId)).notifications
            // The per-event entry is checked first, then the group with the same id. An id found
            // in neither map leaves infoModel null, and the method returns null.
            val infoModel = menuModel.notificationsMap[entry] ?: NotificationGroup.fromId(notificationId)?.let { menuModel.notificationGroupsMap[it] }
            infoModel?.run info@{
                val icon = this.icon
                val title = getConfig().run {
                    // this@info is needed because the inner run rebinds this to Config, and the
                    // name must come from the info model.
                    strings().translate(this@info.name)
                }
                Notification(icon = Icon(icon.drawableId), name = title, enabled = isOn, id = notificationId)
            }
        }
        return notification
    }
}
