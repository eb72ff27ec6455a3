/*
 * Forwards a clicked item to LeagueStageNavigator only when the model is a MatchInfo; null or any
 * other model is ignored, and priority is never used.
 */
package app.league.navigation

import app.listener.Listener
import app.match2.MatchInfo

class StageModelConsumer(
    private val navigator: LeagueStageNavigator,
) : Listener {
    override fun onItemClick(model: Any?, priority: Int) {
        when(model) {
            is MatchInfo -> navigator.navigate(model)
        }
    }
}
