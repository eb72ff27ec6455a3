/*
 * Sets up beach volleyball with individual-standings naming and an unknown participant
 * placeholder. Its only notification is a set-end notification.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.config.AppConfigHolder

class BeachVolleyballConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.BeachVolleyball

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlBeachVolleyball

        builder.namesBuilder.apply {
            name = strings.nameBeachVolleyball
            menuName = strings.menuNameBeachVolleyball
            bottomBarStandingsName = strings.bottomBarStandingsIndividual
        }

        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        // Only the stage-end key is written, labelled setEnd with eventEndIcon. No stage-start
        // entry is added, unlike the badminton setup.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.setEnd, icon = AppConfigHolder.config.eventEndIcon)
        }
    }
}
