/*
 * Opens the league list for a Scored item, writing a debug log entry first and then navigating to
 * LeagueListPage built from the item's score and rank.
 */
package standings

import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.match2.Scored
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class StandingCountryNavigator(
    private val navigator: Navigator,
    private val logger: LogHub,
) {

    companion object {
        private fun logLeaguesAdded(
            owner: StandingCountryNavigator,
            logManager: Logger2
        ) {
            logManager.log("StandingCountryFragment adding StandingLeaguesFragment. " + owner)
        }
    }

    fun showLeagues(model: Scored) {
        // withPrevious at DEBUG level hands logLeaguesAdded a Logger2.
        logger.withPrevious(LogLevel.DEBUG) {
            logLeaguesAdded(this@StandingCountryNavigator, it)
        }
        navigator.navigate(NavigationPage.LeagueListPage(model.score, model.rank))
    }

}
