/*
 * Configures snooker with its icon, names that use the rankings label for the bottom bar, an
 * unknown-participant placeholder and country logos in detail. It adds one current-score
 * notification.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.EventTab
import notifications.NotificationInfo
import logo.ParticipantLogoType

internal class SnookerSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Snooker
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.snookerIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.snookerName
            name.menuName =  name.strings.snookerMenuName
            // Snooker, MMA and tennis use the rankings label here; the other setups use a
            // standings label.
            name.bottomBarStandingsName = name.strings.bottomBarRankingsName
        }
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN
        builder.detailBuilder.participantLogoType = ParticipantLogoType.COUNTRY

        // Same key and alt name as in the rugby setups, but with a snooker-specific score icon.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.CURRENT_SCORE] = NotificationInfo(
                n.strings.notificationStrings.currentScoreAltName,
                icon = AppConfigHolder.instance.icons.snookerCurrentScoreIcon,
            )
        }
    }
}
