/*
 * Opens the ranking list for a RankingModel in three steps: a debug log entry, navigation by sport
 * id and ranking id, then an analytics user property carrying both ids.
 */
package standings

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import ranking.RankingModel

class RankingListNavigator(
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val logger: LogHub,
) {

    companion object {
        private fun logRankingAdded(
            owner: RankingListNavigator,
            logManager: Logger2
        ) {
            logManager.log("StandingCountryFragment adding RankingListFragment. " + owner)
        }
    }

    fun showRanking(rankingModel: RankingModel) {
        // withPrevious at DEBUG level hands logRankingAdded a Logger2, and the message appends
        // this navigator's string form.
        logger.withPrevious(LogLevel.DEBUG) {
            logRankingAdded(this@RankingListNavigator, it)
        }
        navigator.navigate(NavigationPage.RankingList(rankingModel.sportId, rankingModel.id))

        // log analytics
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, rankingModel.sportId)
            .setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.RANKING_ID,
                rankingModel.id
            )
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_RANKING)
    }

}
