/*
 * Holds the user actions for one event screen. The two navigation methods open participant and
 * race-stage pages tagged with the eventId given at construction. The refresh method forwards
 * refresh events to the view state provider.
 */
package app.evnedex

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.scoring.ViewEvent
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

class EvneDexEventActions(
    private val eventId: Int,
    private val viewStateProvider: ViewStateProvider,
    private val navigator: Navigator,
) {

    fun navigateToPlayerPage(participantId: String) {
        navigator.navigate(NavigationPage.ParticipantPage(eventId, participantId))
    }

    fun navigateToRaceStage(stageId: String) {
        navigator.navigate(NavigationPage.RaceStagePage(eventId, stageId))
    }

    /**
     * Three events are sent in order, base, common and additional, each with the same network
     * manager and scope; how they are processed depends on the provider.
     */
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.handleEvent(ViewEvent.RefreshBaseData(networkStateManager, coroutineScope))
        viewStateProvider.handleEvent(ViewEvent.RefreshCommonData(networkStateManager, coroutineScope))
        viewStateProvider.handleEvent(ViewEvent.RefreshAdditionalData(networkStateManager, coroutineScope))
    }
}
