/*
 * Configures motorsport with its icon, the alternative standings name, hidden event-list scores
 * and team placeholder images. Its notifications go into the group map under race start and race
 * end, not into the per-tab map, and detailed notification settings are turned off.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.NotificationInfo
import notifications.NotificationGroup

internal class MotorsportSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Motorsport
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.motorsportIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.motorsportName
            name.menuName =  name.strings.motorsportMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsAltName
        }
        builder.eventListBuilder.scores.isVisible = false
        builder.participantImagePlaceholder = Image.Placeholder.TEAM

        // Each NotificationInfo gets its name string positionally and the icon by name; writing a
        // group key replaces any entry already stored under it.
        builder.notificationsBuilder.let { n ->
            n.notificationGroupsMap[NotificationGroup.RACE_START] = NotificationInfo(
                n.strings.notificationStrings.raceStartName,
                icon = AppConfigHolder.instance.icons.raceStartIcon,
            )
            n.notificationGroupsMap[NotificationGroup.RACE_END] = NotificationInfo(
                n.strings.notificationStrings.raceEndName,
                icon = AppConfigHolder.instance.icons.raceEndIcon,
            )
            // Set inside the same block, so it shares the builder that holds the two groups above.
            n.detailedNotificationSettingsEnabled = false
        }
    }
}
