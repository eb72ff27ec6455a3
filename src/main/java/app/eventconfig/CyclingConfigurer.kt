/*
 * Sets up cycling. contribute writes cycling-specific standings naming, an unknown placeholder and
 * a summary label, and hides the live indicator. It fills the notification group map with race
 * start and end, then sets notifications to disabled.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.NotificationGroup
import notifications.NotificationInfo
import translates.Translates
import app.config.AppConfigHolder

class CyclingConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Cycling

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlCycling

        builder.namesBuilder.apply {
            name = strings.nameCycling
            menuName = strings.menuNameCycling
            bottomBarStandingsName = strings.bottomBarStandingsCycling
        }

        // The live indicator is off and participants fall back to the UNKNOWN placeholder.
        builder.eventListBuilder.indicators.isLiveIndicatorEnabled = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.translatesBuilder.apply {
            labels[Translates.OddsButtonLabel.SUMMARY] = strings.summary
        }

        // Race start and end go into notificationGroupsMap, keyed by NotificationGroup, not into
        // notificationsMap. They use cycling-specific icons. The entries stay in the map even
        // though enabled is set to false below.
        builder.notificationsBuilder.apply {
            notificationGroupsMap[NotificationGroup.RACE_START] =
                NotificationInfo(name = strings.notificationTypes.raceStart, icon = AppConfigHolder.config.raceStartIconCycling)
            notificationGroupsMap[NotificationGroup.RACE_END] =
                NotificationInfo(name = strings.notificationTypes.raceEnd, icon = AppConfigHolder.config.raceEndIconCycling)

            enabled = false
        }
    }
}
