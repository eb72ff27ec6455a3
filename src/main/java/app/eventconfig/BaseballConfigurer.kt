/*
 * Sets up baseball. contribute writes the sport, icon and default standings name, and adds an
 * odds-button label for pitchers. It registers a current-score notification with its own icon.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import translates.Translates
import app.config.AppConfigHolder

class BaseballConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Baseball

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBaseball

        builder.namesBuilder.apply {
            name = strings.nameBaseball
            menuName = strings.menuNameBaseball
            bottomBarStandingsName = strings.bottomBarStandingsDefault
        }

        builder.translatesBuilder.apply {
            // The label is stored under BASEBALL_PITCHERS in the translates builder's label map.
            labels[Translates.OddsButtonLabel.BASEBALL_PITCHERS] = strings.baseballPitchers
        }

        builder.notificationsBuilder.apply {
            // This entry uses currentScoreIconBaseball, not the currentScoreIcon used by American
            // football.
            notificationsMap[NotificationsKey.CURRENT_SCORE] =
                NotificationInfo(name = strings.notificationTypes.currentScore, icon = AppConfigHolder.config.currentScoreIconBaseball)
        }
    }
}
