/*
 * Click listener that opens a race stage page through the Koin-injected Navigator. It passes the
 * given tournament stage id and a sport id that is resolved once, at construction.
 */
package app.tournament.ui

import android.view.View
import app.event.model.SportRegistry
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TournamentStageClickHandler(
    sportId: Int,
    private val tournamentStageId: String
) : View.OnClickListener, KoinComponent {
    // Sports nested in a container navigate with the container's sport id
    private val stageId = SportRegistry.getSport(sportId).parent?.sportId ?: sportId
    /**
     * Koin resolves this lazily, so it is queried on the first click rather than when the handler
     * is built.
     */
    private val viewModel by inject<Navigator>()

    override fun onClick(v: View) {
        viewModel.navigate(
            NavigationPage.RaceStagePage(
                sportId = stageId,
                tournamentStageId = tournamentStageId,
            )
        )
    }
}
