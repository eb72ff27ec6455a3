/*
 * Configures netball with its icon, the standard standings name and extra-time stage names. It
 * also sets two per-tab notifications, one for stage end and one for stage start.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab
import notifications.NotificationInfo

internal class NetballSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Netball
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.netballIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.netballName
            name.menuName =  name.strings.netballMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Extratime and AfterET each get a full and a short name; any other status keeps the
            // stage builder's existing text.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.netballExtratimeName
                stage.names[EventStatus.AfterET] = stage.strings.netballAfterExtratimeName
                stage.shortNames[EventStatus.Extratime] = stage.strings.netballExtratimeShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.netballAfterExtratimeShortName
            }
        }

        // Both entries use the plain stage strings and icons rather than the alt ones that tennis,
        // volleyball and table tennis pick; writing a key overwrites any earlier entry for it.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.EVENT_STAGE_END] = NotificationInfo(
                n.strings.notificationStrings.eventStageEndName,
                icon = AppConfigHolder.instance.icons.eventStageEndIcon,
            )
            n.notificationsMap[EventTab.EVENT_STAGE_START] = NotificationInfo(
                n.strings.notificationStrings.eventStageStartName,
                icon = AppConfigHolder.instance.icons.eventStageStartIcon,
            )
        }
    }
}
