/*
 * Sets up badminton. contribute gives it individual-standings naming, an unknown participant
 * placeholder and country-type participant logos. It also registers stage start and end
 * notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import logo.ParticipantLogoType
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.config.AppConfigHolder

class BadmintonConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Badminton

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBadminton

        builder.namesBuilder.apply {
            name = strings.nameBadminton
            menuName = strings.menuNameBadminton
            bottomBarStandingsName = strings.bottomBarStandingsIndividual
        }

        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.detailBuilder.apply {
            // Participant logos in the detail view use the COUNTRY type.
            participantLogoType = ParticipantLogoType.COUNTRY
        }

        // The stage-end entry is named setEnd but uses eventEndIcon rather than eventStageEndIcon.
        // The stage-start entry uses the generic stageStart name.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.setEnd, icon = AppConfigHolder.config.eventEndIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_START] =
                NotificationInfo(name = strings.notificationTypes.stageStart, icon = AppConfigHolder.config.eventStageStartIcon)
        }
    }
}
