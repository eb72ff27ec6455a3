/*
 * Configures ski jumping as a child of winter sports. It sets the alternative standings name,
 * hides scores in the event list, uses an unknown-participant placeholder, gives the odds button a
 * summary label and turns off detailed notification settings.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates

internal class SkiJumpingSetup : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.SkiJumping
        // Unlike moto racing, which borrows its parent's icon, this sport sets its own ski-jumping
        // icon on the next line.
        builder.parentSport = Sport.WinterSports
        builder.resourcesBuilder.sportIcon = AppConfigHolder.instance.icons.skiJumpingIcon
        builder.namesBuilder.let { name ->
            name.name =  name.strings.skiJumpingName
            name.menuName =  name.strings.skiJumpingMenuName
            name.bottomBarStandingsName = name.strings.bottomBarStandingsAltName
        }
        builder.eventListBuilder.scores.isVisible = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN
        builder.translatesBuilder.let {
            it.labels[Translates.OddsButtonLabel.SUMMARY] = it.strings.summary
        }

        // Only the detailed-settings flag changes; no notification entries are added or removed.
        builder.notificationsBuilder.let { n ->
            n.detailedNotificationSettingsEnabled = false
        }
    }
}
