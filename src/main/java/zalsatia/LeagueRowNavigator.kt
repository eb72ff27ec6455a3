/*
 * Turns league-row clicks into navigation. A duel league opens PritaVex with its full set of
 * tournament ids, and any other league opens RaceStagePage. When no Navigator was supplied, the
 * navigation is queued as a pending activity task and later runs through that activity's
 * navigator. Participant clicks do nothing.
 */
package zalsatia

import app.ui.eventstage.AdZoneHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import league.row.LeagueRowModel

class LeagueRowNavigator(
    private val navigator: Navigator?,
) : AdZoneHandler {

    override fun onLeagueRowClick(leagueRowModel: LeagueRowModel) {
        if (navigator != null) {
            navigator.navigate(leagueRowModel.toLeagueDestination())
        } else {
            // The queued lambda receives the activity as it, and this is the LeagueRowNavigator.
            BaseRalraVikActivity.PendingTasks.enqueueLambda {
                showLeagueFragment(this, leagueRowModel, it)
            }
        }
    }

    /**
     * This is a member extension, so it can only be called with a LeagueRowNavigator in scope.
     */
    fun LeagueRowModel.toLeagueDestination():NavigationPage = if (isDuel) {
        NavigationPage.PritaVex(
            sportId = sportId,
            tournamentTemplateId = tournamentTemplateId,
            tournamentId = tournamentId,
            tournamentStageId = tournamentStageId
        )
    } else {
        NavigationPage.RaceStagePage(
            sportId = sportId,
            tournamentStageId = tournamentStageId
        )
    }

    override fun onParticipantClick(position: Int, participantId: String) {
    }
}

private fun showLeagueFragment(
    leagueRowNavigator: LeagueRowNavigator,
    leagueRowModel: LeagueRowModel,
    lsFragmentActivity: BaseRalraVikActivity
) {
    // run brings the LeagueRowNavigator into scope so the member extension toLeagueDestination can
    // be called here.
    lsFragmentActivity.navigator.navigate(leagueRowNavigator.run {
        leagueRowModel.toLeagueDestination()
    })
}
