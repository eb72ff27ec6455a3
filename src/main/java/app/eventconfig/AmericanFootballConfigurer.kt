/*
 * Sets up American football. contribute writes the sport, icon and names, plus long and short
 * stage labels for extra time and the after-extra-time state. It chooses an incidents summary and
 * registers three notification types. Each block writes into its own sub-builder of the same
 * SportConfig.Builder. Strings and icons come from strings and AppConfigHolder.config as they are
 * at call time.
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

class AmericanFootballConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.AmericanFootball

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlAmericanFootball

        builder.namesBuilder.apply {
            name = strings.nameAmericanFootball
            menuName = strings.menuNameAmericanFootball
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            // names and shortNames are parallel maps keyed by EventStatus, and each status set
            // here gets both forms. Setting a key again replaces its earlier value.
            eventStageNamesBuilder.apply {
                names[EventStatus.Extratime] = strings.extratimeName
                names[EventStatus.AfterET] = strings.afterEtName

                shortNames[EventStatus.Extratime] = strings.extratimeShortName
                shortNames[EventStatus.AfterET] = strings.afterEtShortName
            }
        }

        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
        }

        // Each entry pairs a localized name with an icon from the app config, under an event-tab
        // key. Only these three keys are written, and any other keys the map already holds stay as
        // they are.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.CURRENT_SCORE] =
                NotificationInfo(name = strings.notificationTypes.currentScore, icon = AppConfigHolder.config.currentScoreIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.eventStageEnd, icon = AppConfigHolder.config.eventStageEndIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.eventStageStart, icon = AppConfigHolder.config.eventStageStartIcon)
        }
    }
}
