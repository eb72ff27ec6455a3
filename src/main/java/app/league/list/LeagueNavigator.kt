/*
 * Turns league-list choices into navigation, logging first where needed. openLeagueEvents records
 * analytics params that depend on the league's live flag, plus a tracker call for live leagues,
 * and then always navigates to the legacy league matches page. The other three methods only
 * navigate to their page.
 */
package app.league.list

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.event.model.EventContext
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.participant.EventData
import app.tracking2.Tracker

class LeagueNavigator(
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker
) {

    fun openLeagueEvents(league: EventData, sport: EventContext, sectionId: Int) {
        // Live-flagged leagues are logged as an event-list screen that includes the tournament id.
        // Other leagues are logged as a race screen with FROM set to APP and no tournament id.
        val liveMatch = league.isLiveFlagged()

        if (liveMatch) {
            val tournamentId = league.getTournamentId()
            // Runs only when a tournament id exists. A null id skips this call, but the analytics
            // chain below still runs and passes the null tournament param.
            tournamentId?.let { surveyManager.reportError(it, sectionId) }

            // All params are set first, and trackUserProperty closes the chain with the event
            // type.
            analytics
                .setIntParam(
                    AnalyticsParam.SPORT_ID,
                    sport.sportId
                )
                .setNullableStringParam(
                    AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                    league.getRawTemplateId()
                )
                .setNullableStringParam(
                    AnalyticsParam.TOURNAMENT_ID,
                    tournamentId
                )
                .setNullableStringParam(
                    AnalyticsParam.TOURNAMENT_STAGE_ID,
                    league.getEventName()
                )
                .trackUserProperty(
                    AnalyticsEventType.SCN_EVENT_LIST
                )
        } else {
            analytics
                .setIntParam(
                    AnalyticsParam.SPORT_ID,
                    sport.sportId
                )
                .setNullableStringParam(
                    AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                    league.getRawTemplateId()
                )
                .setNullableStringParam(AnalyticsParam.TOURNAMENT_STAGE_ID, league.getEventName())
                .setNullableStringParam(AnalyticsParam.FROM, "APP")
                .trackUserProperty(AnalyticsEventType.SCN_RACE)
        }

        // The page's sport id comes from league.sport rather than from the sport argument.
        navigator.navigate(
            NavigationPage.LeagueMatchesPageLegacy(
                league.sport.sportId,
                sectionId,
                league.getTemplateId(),
                league.getEventName(),
                league.getRawTemplateId(),
                league.getTournamentId()
            )
        )
    }

    fun openTemplateEvents(sportId: Int, templateId: String, leagueId: String, sectionId: Int) {
        navigator.navigate(
            NavigationPage.LanmeRenPage(
                sportId, templateId, leagueId, sectionId
            )
        )
    }

    fun openSportSection(sportId: Int, sectionId: Int) {
        navigator.navigate(NavigationPage.AllMatchesPageLegacy(sportId, sectionId))
    }

    /**
     * tabId is passed through unchanged; LeagueClickHandler calls this with 0.
     */
    fun openSportSettings(sportId: Int, sectionId: Int, tabId: Int) {
        navigator.navigate(NavigationPage.HomepageVariantBottomSheet(sportId, sectionId, tabId))
    }
}
