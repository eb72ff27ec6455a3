/*
 * Configures rugby union with its icon, names, stage names for extra time and penalties, an
 * incidents summary in match detail, and notifications for current score and stage start. Apart
 * from the sport value, the icon and the rugby-union strings, it writes the same keys and fields
 * as the rugby league setup.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import match.detail.SummaryType
import notifications.EventTab
import notifications.NotificationInfo

internal class RugbyUnionSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.RugbyUnion
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.rugbyUnionIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.rugbyUnionName
            name.menuName =  name.strings.rugbyUnionMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Extratime, Penalty, AfterET and AfterPen each get a full and a short name; any
            // status not listed keeps the stage builder's existing text.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.rugbyUnionExtratimeName
                stage.names[EventStatus.Penalty] = stage.strings.rugbyUnionPenaltyName
                stage.names[EventStatus.AfterET] = stage.strings.rugbyUnionAfterExtratimeName
                stage.names[EventStatus.AfterPen] = stage.strings.rugbyUnionAfterPenaltyName

                stage.shortNames[EventStatus.Extratime] = stage.strings.rugbyUnionExtratimeShortName
                stage.shortNames[EventStatus.Penalty] = stage.strings.rugbyUnionPenaltyShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.rugbyUnionAfterExtratimeShortName
                stage.shortNames[EventStatus.AfterPen] = stage.strings.rugbyUnionAfterPenaltyShortName
            }
        }
        // The incidents summary matches what soccer and rugby league choose.
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS

        // Current score takes the alt name and the shared current-score icon; assigning a key
        // replaces any entry the map already had for it.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.CURRENT_SCORE] = NotificationInfo(
                n.strings.notificationStrings.currentScoreAltName,
                icon = AppConfigHolder.instance.icons.currentScoreIcon,
            )
            // Stage start also uses the alt string, as soccer and rugby league do.
            n.notificationsMap[EventTab.EVENT_STAGE_START] = NotificationInfo(
                n.strings.notificationStrings.eventStageStartAltName,
                icon = AppConfigHolder.instance.icons.eventStageStartIcon,
            )
        }
    }
}
