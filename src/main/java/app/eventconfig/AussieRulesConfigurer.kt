/*
 * Sets up Aussie rules. contribute writes the sport, icon and names, including Aussie-specific
 * extra-time labels. It maps three incident types to tinted icons and sets the player-page
 * version. It also chooses the detail layout and adds stage start and end notifications. All
 * values are written into the one SportConfig.Builder passed in.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import match.detail.SummaryType
import detailtypes.StatisticsType
import sport.incidents.IncidentType as IconType
import valvano.components.model.AttributedImageModel as ImageModel
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.config.AppConfigHolder

class AussieRulesConfigurer: SportModule() {

    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.AussieRules

        builder.resourcesBuilder.sportIcon=
            AppConfigHolder.config.sportIconUrlAussie

        builder.namesBuilder.apply {
            name = strings.nameAussie
            menuName = strings.menuNameAussie
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            eventStageNamesBuilder.apply {
                names[EventStatus.Extratime] = strings.extratimeNameAussie
                names[EventStatus.AfterET] = strings.afterEtNameAussie

                shortNames[EventStatus.Extratime] = strings.extratimeShortNameAussie
                shortNames[EventStatus.AfterET] = strings.afterEtShortNameAussie
            }
        }

        // BEHIND and BEHIND_RUSHED both use behindIcon, so the two incident types look alike.
        // imageTint() is called once per entry rather than shared.
        builder.incidentIconResolverBuilder.apply {
            icons[IconType.GOAL] =
                ImageModel(AppConfigHolder.config.goalIcon, AppConfigHolder.colors.imageTint())
            icons[IconType.BEHIND] =
                ImageModel(AppConfigHolder.config.behindIcon, AppConfigHolder.colors.imageTint())
            icons[IconType.BEHIND_RUSHED] =
                ImageModel(AppConfigHolder.config.behindIcon, AppConfigHolder.colors.imageTint())
        }

        // The player-page builder is reached through a getter method, unlike the property-style
        // sub-builders. Only its version is set here, and its other fields keep whatever the
        // builder already holds.
        builder.getPlayerPageBuilder().apply {
            version = 1
        }
        // The detail view shows the result on a single row, uses an incidents summary and
        // NODE-type statistics.
        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
            singleRowResult = true
            statisticsType = StatisticsType.NODE
        }

        // Only stage start and stage end are registered. No current-score entry is added, unlike
        // the American football setup.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.eventStageEnd, icon = AppConfigHolder.config.eventStageEndIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.eventStageStart, icon = AppConfigHolder.config.eventStageStartIcon)
        }
    }
}
