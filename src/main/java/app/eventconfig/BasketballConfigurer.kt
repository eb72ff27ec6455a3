/*
 * Sets up basketball. Draws are marked impossible, and stage labels are given for extra time. The
 * player page is enabled with basketball stats, and a new player-statistics tab is added. Stage
 * start and end notifications are registered with detailed settings on. The player-stats switch is
 * read from the Koin-provided AppConfig, so contribute depends on Koin being started.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.EventStageType
import app.sport.status.Sport
import config.DrawPossibility
import config.SportConfig
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import playerpage.PlayerStatsType
import app.tabs6.TabKind
import app.config.AppConfig
import app.config.AppConfigHolder
import org.koin.core.context.GlobalContext

class BasketballConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Basketball
        // Basketball is the only configurer here that sets drawPossibility.
        builder.drawPossibility = DrawPossibility.IMPOSSIBLE

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBasketball

        builder.namesBuilder.apply {
            name = strings.nameBasketball
            menuName = strings.menuNameBasketball
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            eventStageNamesBuilder.apply {
                names[EventStatus.Extratime] = strings.extratimeNameBasketball
                names[EventStatus.AfterET] = strings.afterEtNameBasketball

                shortNames[EventStatus.Extratime] = strings.extratimeShortNameBasketball
                shortNames[EventStatus.AfterET] = strings.afterEtShortNameBasketball
            }
        }

        builder.getPlayerPageBuilder().apply {
            // Player stats follow the app's player-stats feature switch, and only finished stages
            // count as final.
            sportPlayerStatsEnabled = GlobalContext.get().get<AppConfig>().features().playerStats()
            sportType = PlayerStatsType.BASKETBALL
            finalStatuses = setOf(EventStageType.Finished)
            hasPlayerStats = true
        }

        builder.detailBuilder.apply {
            // additionalTabs is replaced by this one-item list, not appended to.
            additionalTabs = listOf(TabKind.PLAYER_STATISTICS_NEW)
        }

        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.eventStageEnd, icon = AppConfigHolder.config.eventStageEndIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.eventStageStart, icon = AppConfigHolder.config.eventStageStartIcon)

            // Only this configurer switches on detailed notification settings.
            detailedNotificationSettingsEnabled = true
        }
    }

}
