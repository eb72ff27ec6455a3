/*
 * Sets up beach soccer. contribute writes the sport, icon and names, with beach-soccer labels for
 * four stage statuses. It chooses a results summary and registers period start and end
 * notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import match.detail.SummaryType
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.config.AppConfigHolder

class BeachSoccerConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.BeachSoccer

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBeachSoccer

        builder.namesBuilder.apply {
            name = strings.nameBeachSoccer
            menuName = strings.menuNameBeachSoccer
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            // Extra time, penalty and their two after-states each get both a long and a short
            // label. Other statuses get no entry from this method.
            eventStageNamesBuilder.apply {
                names[EventStatus.Extratime] = strings.extratimeNameBeachSoccer
                names[EventStatus.Penalty] = strings.penaltyNameBeachSoccer
                names[EventStatus.AfterET] = strings.afterEtNameBeachSoccer
                names[EventStatus.AfterPen] = strings.afterPenNameBeachSoccer

                shortNames[EventStatus.Extratime] = strings.extratimeShortNameBeachSoccer
                shortNames[EventStatus.Penalty] = strings.penaltyShortNameBeachSoccer
                shortNames[EventStatus.AfterET] = strings.afterEtShortNameBeachSoccer
                shortNames[EventStatus.AfterPen] = strings.afterPenShortNameBeachSoccer
            }
        }

        // This is a RESULTS summary, unlike the INCIDENTS summary chosen for American football and
        // Aussie rules.
        builder.detailBuilder.apply {
            summaryType = SummaryType.RESULTS
        }
        // Both entries are named as periods. Period end uses eventEndIcon, while period start uses
        // eventStageStartIcon.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.periodEnd, icon = AppConfigHolder.config.eventEndIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.periodStart, icon = AppConfigHolder.config.eventStageStartIcon)
        }
    }
}
