/*
 * Sets up darts. contribute writes a match-history odds-button label and individual-standings
 * naming. It adds statistics and match-history tabs with country logos and the darts score format.
 * It also registers a set-end notification.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import app.sport.ScoreFormatterType
import eu.ralravik.multiplatform.repository.model.image.Image
import logo.ParticipantLogoType
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.tabs6.TabKind
import translates.Translates
import app.config.AppConfigHolder

class DartsConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Darts

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlDarts

        // The translates block runs before the names block here, unlike the other configurers. The
        // two blocks write separate sub-builders.
        builder.translatesBuilder.apply {
            labels[Translates.OddsButtonLabel.MATCH_HISTORY] = strings.matchHistory
        }
        builder.namesBuilder.apply {
            name = strings.nameDarts
            menuName = strings.menuNameDarts
            bottomBarStandingsName = strings.bottomBarStandingsIndividual
        }

        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.detailBuilder.apply {
            // additionalTabs is replaced by a two-item list: statistics first, then match history.
            additionalTabs = listOf(
                TabKind.STATISTICS_NEW,
                TabKind.MATCH_HISTORY_NEW
            )

            participantLogoType = ParticipantLogoType.COUNTRY

            // Scores are formatted the darts way.
            scoreFormatterType = ScoreFormatterType.DARTS
        }

        // Only stage end is registered, labelled setEnd with eventEndIcon.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.setEnd, icon = AppConfigHolder.config.eventEndIcon)
        }
    }
}
