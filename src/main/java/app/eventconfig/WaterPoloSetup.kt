/*
 * Configures water polo with its icon, the standard standings name and stage names for extra time
 * and penalties. It adds notifications for stage end and stage start, so the name, stage and
 * notification blocks all run against the one builder passed in.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab
import notifications.NotificationInfo

internal class WaterPoloSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.WaterPolo
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.waterPoloIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.waterPoloName
            name.menuName =  name.strings.waterPoloMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Four statuses each get a full and a short name. Any other status keeps the stage
            // builder's existing text.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.waterPoloExtratimeName
                stage.names[EventStatus.Penalty] = stage.strings.waterPoloPenaltyName
                stage.names[EventStatus.AfterET] = stage.strings.waterPoloAfterExtratimeName
                stage.names[EventStatus.AfterPen] = stage.strings.waterPoloAfterPenaltyName

                stage.shortNames[EventStatus.Extratime] = stage.strings.waterPoloExtratimeShortName
                stage.shortNames[EventStatus.Penalty] = stage.strings.waterPoloPenaltyShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.waterPoloAfterExtratimeShortName
                stage.shortNames[EventStatus.AfterPen] = stage.strings.waterPoloAfterPenaltyShortName
            }
        }

        // Stage end and stage start both use the plain strings and icons, as netball does, rather
        // than the alt variants.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.EVENT_STAGE_END] = NotificationInfo(
                n.strings.notificationStrings.eventStageEndName,
                icon = AppConfigHolder.instance.icons.eventStageEndIcon,
            )
            // Writing EVENT_STAGE_START replaces any entry the map already had for that key.
            n.notificationsMap[EventTab.EVENT_STAGE_START] = NotificationInfo(
                n.strings.notificationStrings.eventStageStartName,
                icon = AppConfigHolder.instance.icons.eventStageStartIcon,
            )
        }
    }
}
