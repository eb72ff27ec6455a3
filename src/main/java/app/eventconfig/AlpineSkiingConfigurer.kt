/*
 * Sets up alpine skiing as a child sport of winter sports. contribute fills the given
 * SportConfig.Builder with the sport, the shared winter-sports icon, race-style names and a
 * summary odds-button label. It also switches off the live indicator and notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates
import app.config.AppConfigHolder

class AlpineSkiingConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.AlpineSkiing
        builder.parentSport = Sport.WinterSports

        // The icon URL is read from AppConfigHolder.config each time contribute runs, not when the
        // class is created.
        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlWinterSports

        builder.namesBuilder.apply {
            name = strings.nameAlpine
            menuName = strings.menuNameAlpine
            bottomBarStandingsName = strings.bottomBarStandingsRace
        }

        // The event list shows no live indicator for this sport.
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
