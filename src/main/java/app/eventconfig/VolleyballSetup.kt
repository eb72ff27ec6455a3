/*
 * Configures volleyball with its icon, the standard standings name and one stage-end notification.
 * Placeholder, detail and stage-name settings are left as the builder holds them.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab
import notifications.NotificationInfo

internal class VolleyballSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Volleyball
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.volleyballIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.volleyballName
            name.menuName =  name.strings.volleyballMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
        }

        // The alt name and alt icon are the same pair used by tennis and table tennis.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.EVENT_STAGE_END] = NotificationInfo(
                n.strings.notificationStrings.eventStageEndAltName,
                icon = AppConfigHolder.instance.icons.eventStageEndAltIcon,
            )
        }
    }
}
