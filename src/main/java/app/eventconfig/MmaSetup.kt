/*
 * Configures MMA with its icon, names that use the rankings label for the bottom bar, an
 * unknown-participant image placeholder, and a detail view that is enabled, shows country logos
 * and puts the result on one row. It also drops the start-time notification option.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import logo.ParticipantLogoType
import notifications.EventTab

internal class MmaSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.MMA
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.mmaIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.mmaName
            name.menuName =  name.strings.mmaMenuName
            name.bottomBarStandingsName = name.strings.bottomBarRankingsName
        }
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN
        builder.detailBuilder.let {
            it.isEnabled = true
            it.participantLogoType = ParticipantLogoType.COUNTRY
            it.singleRowResult = true
        }
        // Removing the START_TIME key takes that option out of whatever the map held before; if
        // the key is absent the call changes nothing.
        builder.notificationsBuilder.notificationsMap.remove(EventTab.START_TIME)
    }
}
