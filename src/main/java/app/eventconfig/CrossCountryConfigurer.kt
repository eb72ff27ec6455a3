/*
 * Sets up cross-country as a child of winter sports. contribute fills the builder with the
 * winter-sports icon, race-style names and a summary odds-button label. It switches off the live
 * indicator and notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates
import app.config.AppConfigHolder

class CrossCountryConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.CrossCountry
        builder.parentSport = Sport.WinterSports

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlWinterSports

        builder.namesBuilder.apply {
            name = strings.nameCrossCountry
            menuName = strings.menuNameCrossCountry
            bottomBarStandingsName = strings.bottomBarStandingsRace
        }

        // The event list hides the live indicator here, matching the other winter-sport children.
        builder.eventListBuilder.indicators.isLiveIndicatorEnabled = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.translatesBuilder.apply {
            labels[Translates.OddsButtonLabel.SUMMARY] = strings.summary
        }

        builder.notificationsBuilder.apply {
            enabled = false
        }
    }
}
