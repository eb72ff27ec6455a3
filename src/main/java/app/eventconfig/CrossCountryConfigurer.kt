package app.eventconfig

import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import translates.Translates
import app.navigation6.AppConfigHolder

/**
 * A WinterSports child; notifications are disabled.
 */
class CrossCountryConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.CrossCountry
        builder.parentSport = Sport.WinterSports

        builder.appearance.sportIcon = AppConfigHolder.config.sportIconUrlWinterSports

        builder.names.apply {
            name = strings.nameCrossCountry
            menuName = strings.menuNameCrossCountry
            bottomBarStandingsLabel = strings.bottomBarStandingsRace
        }

        builder.eventList.indicators.isLiveIndicatorEnabled = false
        builder.participantImagePlaceholder = Image.Placeholder.UNKNOWN

        builder.translates.apply {
            tabs[Translates.OddsButtonLabel.SUMMARY] = strings.summary
        }

        builder.notifications.apply {
            enabled = false
        }
    }
}
