/*
 * Sets up boxing with individual-standings naming and an unknown placeholder. It uses a compact
 * detail header with country logos and a larger collapsed score. It drops the start-time
 * notification.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import logo.ParticipantLogoType
import notifications.EventTab as NotificationsKey
import app.config.AppConfigHolder

class BoxingConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Boxing

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBoxing

        builder.namesBuilder.apply {
            name = strings.nameBoxing
            menuName = strings.menuNameBoxing
            bottomBarStandingsName = strings.bottomBarStandingsIndividual
        }

        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        // The result is shown on one row, and the collapsed header draws the result score larger.
        builder.detailBuilder.apply {
            singleRowResult = true
            participantLogoType = ParticipantLogoType.COUNTRY
            collapsedHeaderResultScoreBigger = true
        }

        builder.notificationsBuilder.apply {
            // Any entry already stored under START_TIME before this call is removed. The other
            // notification entries are left untouched.
            notificationsMap.remove(NotificationsKey.START_TIME)
        }
    }
}
