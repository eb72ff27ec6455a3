/*
 * Configures moto racing as a child of motorsport and reuses the motorsport icon. It also sets the
 * alternative standings name, hides scores in the event list, uses a team image placeholder, gives
 * the odds button a summary label and turns off detailed notification settings.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates

internal class MotoRacingSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.MotoRacing
        // The parent link ties this sport to Motorsport, which is also where the icon on the next
        // line comes from.
        builder.parentSport = Sport.Motorsport
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.motorsportIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.motoRacingName
            name.menuName =  name.strings.motoRacingMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsAltName
        }
        builder.eventListBuilder.scores.isVisible = false
        builder.participantImagePlaceholder = Image.Placeholder.TEAM
        builder.translatesBuilder.let {
            it.labels[Translates.OddsButtonLabel.SUMMARY] = it.strings.summary
        }
        builder.notificationsBuilder.detailedNotificationSettingsEnabled = false
    }
}
