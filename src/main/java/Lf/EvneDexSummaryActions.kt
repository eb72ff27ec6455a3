/*
 * Turns screen callbacks into navigation and view-state events. Row clicks open player or
 * race-stage pages tagged with the sportId given at construction. Tab selection and refresh are
 * sent to the provider as TabEvents.
 */
package Lf

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.tab.TabEvent
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

internal class EvneDexSummaryActions(
    val sportId: Int,
    private val viewStateProvider: ViewStateProvider,
    val navigator: Navigator,
) {
    fun navigateToPlayerPage(participantId: String) {
        navigator.navigate(NavigationPage.PlayerPage(sportId = sportId, playerId = participantId))
    }

    fun navigateToRaceStage(stageId: String) {
        navigator.navigate(NavigationPage.RaceStagePage(sportId = sportId, tournamentStageId = stageId))
    }

    /**
     * The tab id is passed through as given, with no range check here.
     */
    fun selectTab(tabId: Int) {
        viewStateProvider.handleEvent(TabEvent.SelectFirstTab(tabId))
    }

    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.handleEvent(TabEvent.Refresh(networkStateManager, coroutineScope))
    }
}
