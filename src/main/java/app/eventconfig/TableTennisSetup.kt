/*
 * Configures table tennis with its icon, the standard standings name, an unknown-participant
 * placeholder and country logos in detail. It adds one stage-end notification.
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

internal class TableTennisSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.TableTennis
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.tableTennisIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.tableTennisName
            name.menuName =  name.strings.tableTennisMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsName
        }
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN
        builder.detailBuilder.participantLogoType = ParticipantLogoType.COUNTRY

        // Uses the alt stage-end name and alt icon, as tennis and volleyball do; netball and water
        // polo use the plain pair.
        builder.notificationsBuilder.let { n ->
            n.notificationsMap[EventTab.EVENT_STAGE_END] = NotificationInfo(
                n.strings.notificationStrings.eventStageEndAltName,
                icon = AppConfigHolder.instance.icons.eventStageEndAltIcon,
            )
        }
    }
}
