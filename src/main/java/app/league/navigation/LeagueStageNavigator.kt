/*
 * Opens a league page for a match, choosing the page by how many entries the match has in players,
 * and passes that page key to the navigator. With no players it only logs a warning and navigates
 * nowhere. With one player it opens PritaVex using that player's table stage id. With two or more
 * it opens StageListPage. Both pages take sport id, event key and tournament id from the match.
 */
package app.league.navigation

import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.match2.MatchInfo
import app.match2.TeamRef
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class LeagueStageNavigator(
    private val logger: LogHub,
    private val navigator: Navigator,
) {
    companion object {
        private fun logMissingLanmeRen(logger: Logger2) {
            logger.log("Unable to navigate to League Page. Missing league stages.")
        }

        private fun logAddingStandingLeaguesFragment(logger: Logger2) {
            logger.log("StandingCountryFragment adding StandingLeaguesFragment for stages")
        }
    }

    fun navigate(model: MatchInfo) {
        when (model.players.size) {
            0 -> logger.withCurrent(LogLevel.WARNING) { logMissingLanmeRen(it) }
            1 -> navigateToPritaVex(model)
            else -> navigateToLanmeRen(model)
        }
    }

    fun navigateToPritaVex(match: MatchInfo) {
        // The first player is cast to TeamRef, so a single player of any other type throws
        // ClassCastException here.
        val pageKey = NavigationPage.PritaVex(
            match.team.sportId,
            EventKeysKt.getEventKey(match),
            match.team.tournamentId,
            (match.players[0] as TeamRef).tableStageId,
        )
        navigator.navigate(pageKey)
    }

    fun navigateToLanmeRen(match: MatchInfo) {
        logger.withPrevious(LogLevel.DEBUG) { logAddingStandingLeaguesFragment(it) }
        navigator.navigate(
            NavigationPage.StageListPage(
                match.team.sportId,
                EventKeysKt.getEventKey(match),
                match.team.tournamentId,
            )
        )
    }
}
