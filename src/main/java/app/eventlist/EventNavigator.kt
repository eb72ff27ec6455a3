/*
 * Turns clicked event-list entities into navigation. Each open method builds a NavigationPage or a
 * ranking model from the entity's ids and hands it to the navigator or the ranking list navigator.
 * The two tournament methods also report the tournament id and row number to the tracker after
 * navigating, and openTournament additionally sets the tournament template analytics param.
 */
package app.eventlist

import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.participant.EventData
import app.participant.EventEntity
import app.participant.NamedEventEntity
import app.tracking2.Tracker
import eu.ralravik.multiplatform.navigation.DetailTabs
import ranking.RankingModelImpl
import standings.RankingListNavigator

class EventNavigator(private val navigator: Navigator, private val surveyManager: Tracker, private val analytics: AnalyticsLogger, private val rankingListNavigator: RankingListNavigator) {

    fun openItem(item: EventEntity) {
        val target = NavigationPage.DetailPage(item.sportId, item.roundNumber, null)
        navigator.navigate(target)
    }

    fun openDuel(item: NamedEventEntity) {
        // The duel page is addressed by the cached evneDex event id together with the round number
        // and tournament stage id.
        val target = NavigationPage.DetailEvneDexPage(item.sportId, item.eventData.cache.evneDexEventId, item.roundNumber, item.eventData.tournamentStageId)
        navigator.navigate(target)
    }

    fun openRanking(item: EventData) {
        val rankingModel = RankingModelImpl(item.cache.rankingId, item.cache.rankingName, item.sport.sportId)
        rankingListNavigator.showRanking(rankingModel)
    }

    fun openTournament(leagueEntity: EventData, rowNumber: Int) {
        // The param is set before navigating, so it is in place when the page opens.
        analytics.setNullableStringParam(AnalyticsParam.TOURNAMENT_TEMPLATE_ID, leagueEntity.tournamentId)

        val target = NavigationPage.RaceStagePage(leagueEntity.sport.sportId, leagueEntity.tournamentStageId)
        navigator.navigate(target)
        surveyManager.reportError(leagueEntity.tournamentId, rowNumber)
    }

    fun openTournamentTab(clickedItem: EventData, rowNumber: Int, standings: Boolean) {
        // When standings is true, DetailTabs.STANDING is passed as the tab argument; when it is
        // false, null is passed instead.
        val target = NavigationPage.PritaVex(clickedItem.sport.sportId, clickedItem.cache.tournamentTemplateId, clickedItem.tournamentId, clickedItem.tournamentStageId, if (standings) DetailTabs.STANDING else null)
        navigator.navigate(target)
        surveyManager.reportError(clickedItem.tournamentId, rowNumber)
    }
}
