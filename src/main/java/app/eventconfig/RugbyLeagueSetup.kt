/*
 * Configures rugby league with its icon, names, stage names for extra time and penalties, an
 * incidents summary in match detail, and notifications for current score and stage start. The
 * block matches the rugby union setup key for key; it differs only in the sport value, the icon
 * and the rugby-league strings.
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

internal class RugbyLeagueSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.RugbyLeague
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.rugbyLeagueIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.rugbyLeagueName
            name.menuName =  name.strings.rugbyLeagueMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
            // Four statuses each get a full and a short name. A status left out here keeps
            // whatever text the stage builder already holds.
            name.eventStageNamesBuilder.let { stage ->
                stage.names[EventStatus.Extratime] = stage.strings.rugbyLeagueExtratimeName
                stage.names[EventStatus.Penalty] = stage.strings.rugbyLeaguePenaltyName
                stage.names[EventStatus.AfterET] = stage.strings.rugbyLeagueAfterExtratimeName
                stage.names[EventStatus.AfterPen] = stage.strings.rugbyLeagueAfterPenaltyName

                stage.shortNames[EventStatus.Extratime] = stage.strings.rugbyLeagueExtratimeShortName
                stage.shortNames[EventStatus.Penalty] = stage.strings.rugbyLeaguePenaltyShortName
                stage.shortNames[EventStatus.AfterET] = stage.strings.rugbyLeagueAfterExtratimeShortName
                stage.shortNames[EventStatus.AfterPen] = stage.strings.rugbyLeagueAfterPenaltyShortName
            }
        }
        // Soccer and rugby union choose this same incidents summary type.
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS

        // Current score uses the alt name with the generic current-score icon, while snooker uses
        // its own icon for the same key.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.CURRENT_SCORE] = NotificationInfo(
                n.strings.notificationStrings.currentScoreAltName,
                icon = AppConfigHolder.instance.icons.currentScoreIcon,
            )
            // Stage start uses the alt string, as in soccer and rugby union; netball and water
            // polo use the plain one.
            n.notificationsMap[EventTab.EVENT_STAGE_START] = NotificationInfo(
                n.strings.notificationStrings.eventStageStartAltName,
                icon = AppConfigHolder.instance.icons.eventStageStartIcon,
            )
        }
    }
}
