/*
 * Fills a SportConfig builder for esports: sets the sport, takes its icon from the app config's
 * client section, and supplies display, menu and bottom-bar standings names, with no stage names
 * or notifications.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.Sport
import config.SportConfig

/**
 * Esports sports config.
 */
class EsportsConfig : SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Esports
        val appConfig = AppConfigHolder.instance
        builder.resourcesBuilder {
            sportIcon(appConfig.client.esportsIcon)
        }
        builder.namesBuilder {
            name(strings.esportsName)
            menuName(strings.esportsMenuName)
            bottomBarStandingsName(strings.bottomBarStandingsName)
        }
    }
}
