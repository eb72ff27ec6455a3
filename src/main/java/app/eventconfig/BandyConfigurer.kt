/*
 * Sets up bandy. contribute writes the sport, icon and names, with bandy-specific long and short
 * labels for four stage statuses. It registers only the stage-start notification.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.config.AppConfigHolder

class BandyConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Bandy

        builder.resourcesBuilder.sportIcon =  AppConfigHolder.config.sportIconUrlBandy

        builder.namesBuilder.apply {
            name = strings.nameBandy
            menuName = strings.menuNameBandy
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            // Extra time, penalty and both after-states each get a long label and a short one.
            // Statuses not listed here get no entry from this method.
            eventStageNamesBuilder.apply {
                names[EventStatus.Extratime] = strings.extratimeNameBandy
                names[EventStatus.Penalty] = strings.penaltyNameBandy
                names[EventStatus.AfterET] = strings.afterEtNameBandy
                names[EventStatus.AfterPen] = strings.afterPenNameBandy

                shortNames[EventStatus.Extratime] = strings.extratimeShortNameBandy
                shortNames[EventStatus.Penalty] = strings.penaltyShortNameBandy
                shortNames[EventStatus.AfterET] = strings.afterEtShortNameBandy
                shortNames[EventStatus.AfterPen] = strings.afterPenShortNameBandy
            }
        }

        // Stage start is the only notification this configurer adds. No stage-end or score entry
        // is written.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.stageStart, icon = AppConfigHolder.config.eventStageStartIcon)
        }
    }
}
