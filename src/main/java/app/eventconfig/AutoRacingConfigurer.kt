/*
 * Sets up auto racing as a child of motorsport. contribute fills the builder with the sport, icon,
 * race-style names and a summary odds-button label. It turns off the live indicator and
 * notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates
import app.config.AppConfigHolder

class AutoRacingConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.AutoRacing
        builder.parentSport = Sport.Motorsport

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlAuto

        builder.namesBuilder.apply {
            name = strings.nameAuto
            menuName = strings.menuNameAuto
            bottomBarStandingsName = strings.bottomBarStandingsRace
        }

        builder.eventListBuilder.indicators.isLiveIndicatorEnabled = false
        // TEAM is the placeholder here, while the winter-sport and cycling configurers in this
        // package use UNKNOWN.
        builder.participantImagePlaceholder = Image.Placeholder.TEAM

        builder.translatesBuilder.apply {
            labels[Translates.OddsButtonLabel.SUMMARY] = strings.summary
        }

        builder.notificationsBuilder.apply {
            enabled = false
        }
    }
}
