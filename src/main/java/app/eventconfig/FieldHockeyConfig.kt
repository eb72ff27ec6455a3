/*
 * Fills a SportConfig builder for field hockey: sets the sport, icon and names as the esports
 * module does, then labels four statuses (Extratime, Penalty, AfterET and AfterPen) with both long
 * and short names. None of those four appears in the generic module's stage-name list.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab

/**
 * Field hockey sport config.
 */
class FieldHockeyConfig : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.FieldHockey
        val appConfig = AppConfigHolder.instance

        builder.resourcesBuilder {
            sportIcon(appConfig.client.fieldHockeyIcon)
        }
        builder.namesBuilder {
            name(strings.fieldHockeyName)
            menuName(strings.fieldHockeyMenuName)
            bottomBarStandingsName(strings.bottomBarStandingsName)
            eventStageNamesBuilder {
                name(EventStatus.Extratime, strings.extratime)
                name(EventStatus.Penalty, strings.penalty)
                name(EventStatus.AfterET, strings.afterET)
                name(EventStatus.AfterPen, strings.afterPen)

                shortName(EventStatus.Extratime, strings.extratimeShort)
                shortName(EventStatus.Penalty, strings.penaltyShort)
                shortName(EventStatus.AfterET, strings.afterETShort)
                shortName(EventStatus.AfterPen, strings.afterPenShort)
            }
        }
        // EVENT_STAGE_START is absent from the generic notification list; it reuses the start-time
        // icon that the generic list gives START_TIME.
        builder.notificationsBuilder {
            notification(EventTab.EVENT_STAGE_START, notificationStrings.eventStageStart, appConfig.client.startTimeIcon)
        }
    }
}
