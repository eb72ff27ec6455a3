/*
 * Opens the standings page for a team reference, taking the sport, tournament and stage from it.
 */
package app.standing

import app.match2.TeamRef
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class TableNavigator(private val navigator: Navigator) {

    fun openTable(model: TeamRef) {
        // The template id is the part of the team key after its first underscore, so "a_b_c" gives
        // "b_c". A key with no underscore is used whole, and a null key gives an empty string.
        navigator.navigate(
            NavigationPage.PritaVex(
                sportId = model.team.sportId,
                tournamentTemplateId = model.team.key?.substringAfter("_") ?: "",
                tournamentId = model.team.tournamentId,
                tournamentStageId = model.tableStageId
            )
        )
    }
}
