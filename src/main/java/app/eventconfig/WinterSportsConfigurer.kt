/*
 * Sets up the winter sports parent sport. Alpine skiing, biathlon and cross-country name it as
 * their parentSport. contribute uses default names, race standings, an unknown placeholder and no
 * live indicator. It fills the group map with race start and end entries and then sets
 * notifications to disabled.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.NotificationGroup
import notifications.NotificationInfo
import app.config.AppConfigHolder

class WinterSportsConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.WinterSports

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlWinterSports

        builder.namesBuilder.apply {
            // Names come from the default strings rather than winter-sport-specific ones.
            name = strings.nameDefault
            menuName = strings.menuNameDefault
            bottomBarStandingsName = strings.bottomBarStandingsRace
        }

        builder.eventListBuilder.indicators.isLiveIndicatorEnabled = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        // The group entries use raceStartIcon and raceEndIcon, not the cycling icons. They are
        // added before enabled is set to false and remain in the map.
        builder.notificationsBuilder.apply {
            notificationGroupsMap[NotificationGroup.RACE_START] =
                NotificationInfo(name = strings.notificationTypes.raceStart, icon = AppConfigHolder.config.raceStartIcon)
            notificationGroupsMap[NotificationGroup.RACE_END] =
                NotificationInfo(name = strings.notificationTypes.raceEnd, icon = AppConfigHolder.config.raceEndIcon)

            enabled = false
        }
    }
}
