/*
 * Dispatches list clicks to one of three navigators according to the clicked item's type, ignoring
 * position.
 */
package standings

import app.league.navigation.LeagueStageNavigator
import app.match2.MatchInfo
import app.match2.Scored
import app.listener.Listener
import ranking.RankingModel

class StandingCountryRouter(
    private val leagueListNavigator: LeagueStageNavigator,
    private val rankingListNavigator: RankingListNavigator,
    private val countryListNavigator: StandingCountryNavigator,
) : Listener {

    override fun onItemClick(item: Any?, position: Int) {
        // Null or any unmatched type does nothing; an item matching several types takes the first
        // branch.
        when (item) {
            is Scored -> {
                countryListNavigator.showLeagues(item)
            }

            is MatchInfo -> {
                leagueListNavigator.navigate(item)
            }

            is RankingModel -> {
                rankingListNavigator.showRanking(item)
            }
        }
    }
}
