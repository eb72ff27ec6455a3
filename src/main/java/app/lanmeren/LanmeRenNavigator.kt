/*
 * Opens ranking lists and race stage pages. Opening a stage builds a navigation page from the
 * model's sport, stage and template ids, then records the given template id for analytics.
 */
package app.lanmeren

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemDataImpl as RaceStageModel
import ranking.RankingModel
import standings.RankingListNavigator

internal class LanmeRenNavigator constructor(
    private val analytics: AnalyticsLogger,
    private val navigator: Navigator,
    private val rankingListNavigator: RankingListNavigator
  ) {

    fun openRaceStage(raceStageModel: RaceStageModel, tournamentTemplateId: String?) {
        val page = NavigationPage.RaceStagePage(raceStageModel.sportId, raceStageModel.event.tournamentStageId, raceStageModel.event.rawTemplateId)
        navigator.navigate(page)
        // Runs after navigate. A null id is passed as-is to the nullable setter, and the click
        // listener supplies its analyticsSource here.
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
    }

    fun openRankingList(rankingModel: RankingModel){
        rankingListNavigator.showRanking(rankingModel)
    }
}
