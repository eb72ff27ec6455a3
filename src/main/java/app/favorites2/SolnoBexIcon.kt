/*
 * Shows whether a league is in the SolnoBex set as a favorite action, using storage injected
 * through Koin. The league and sport ids are wrapped in one participant reference, used both to
 * observe the stored state and to read its current value synchronously. That synchronous value is
 * shown until the flow emits, so the first frame already matches storage. A click passes the ids
 * and the dialog factory to the controller's addLeague.
 */
package app.favorites2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.feature.DialogFactory
import app.solnobex.SolnoBexController
import app.ui.actions.FavoriteActionsComponent
import league.SolnoBexStorage
import league.MyLeagueEntity as ParticipantRef
import leaguestate.isInSolnoBex
import leaguestate.isInSolnoBexFlow
import org.koin.compose.koinInject
import ui.theme.LsTheme

@Composable
fun SolnoBexIcon(
    solnoBexToggleHandler: SolnoBexController,
    dialogFactory: DialogFactory,
    leagueId: String,
    sportId: Int
) {
    LsTheme {
        val solnoBexStorage = koinInject<SolnoBexStorage>()

        // The separator keeps ids apart that would otherwise join the same way; for example,
        // league "1" with sport 23 gives "1-23", while league "12" with sport 3 gives "12-3".
        key(leagueId + "-" + sportId) {
            val participantRef = ParticipantRef(
                id = leagueId,
                sportId = sportId
            )

            // The flow is built from the same reference that supplies the initial value below, so
            // both describe the same league and sport.
            val solnoBexFlow = solnoBexStorage.isInSolnoBexFlow(participantRef)

            val solnoBexState by solnoBexFlow.collectAsState(
                solnoBexStorage.isInSolnoBex(participantRef)
            )

            // The callback is rebuilt only when the handler, factory or ids change.
            val onFavoriteClick = remember(solnoBexToggleHandler, dialogFactory, leagueId, sportId) {
                { newSelected: Boolean ->
                    toggleLeague(
                        solnoBexToggleHandler = solnoBexToggleHandler,
                        dialogFactory = dialogFactory,
                        leagueId = leagueId,
                        sportId = sportId
                    )
                }
            }

            FavoriteActionsComponent.favoriteActions(
                isSelected = solnoBexState,
                onFavoriteClick = onFavoriteClick
            )
        }
    }
}

/**
 * The sport id is passed as idRes and no listener is given, so the caller gets no completion
 * callback.
 */
private fun toggleLeague(solnoBexToggleHandler: SolnoBexController, dialogFactory: DialogFactory, leagueId: String, sportId: Int) {
    solnoBexToggleHandler.addLeague(
        idRes = sportId,
        leagueKey = leagueId,
        dialogFactory = dialogFactory,
        listener = null
    )
}
