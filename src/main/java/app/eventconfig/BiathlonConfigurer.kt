package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates
import app.navigation6.AppConfigHolder

/**
 * A WinterSports child set up like alpine skiing and cross-country.
 */
class BiathlonConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Biathlon
        builder.parentSport = Sport.WinterSports

        builder.appearance.sportIcon = AppConfigHolder.config.sportIconUrlWinterSports

        builder.names.apply {
            name = strings.nameBiathlon
            menuName = strings.menuNameBiathlon
            bottomBarStandingsLabel = strings.bottomBarStandingsRace
        }

        builder.eventList.indicators.isLiveIndicatorEnabled = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.translates.apply {
            tabs[Translates.OddsButtonLabel.SUMMARY] = strings.summary
        }

        builder.notifications.apply {
            // Notifications are disabled.
            enabled = false
        }
    }
}
