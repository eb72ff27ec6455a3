/*
 * Handles a selected career tab. In a compact layout it navigates to a page chosen by the tab
 * type. In other layouts it toggles the tab on the model and then asks the caller to refresh.
 */
package app.player.nav

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import menu.Node2.NodeType
import zenrino.CareerEntry
import tabs4.TabsConfig

class PlayerPageNavigator {
    fun openTab(
        playerPageConfig: TabsConfig,
        closeDialog: Int,
        model: CareerEntry,
        tabId: NodeType,
        navigator: Navigator,
        refreshData: () -> Unit,
    ) {
        if (playerPageConfig.isCompact()) {
            return when (tabId) {
                NodeType.PLAYER_CAREER_LEAGUE -> {
                    // A null participant id becomes an empty string, so navigation still happens.
                    navigator.navigate(NavigationPage.ParticipantPage(closeDialog, model.participantId() ?: ""))
                }
                NodeType.PLAYER_CAREER_CUPS_DOMESTIC,
                NodeType.PLAYER_CAREER_CUPS_INTERNATIONAL,
                NodeType.PLAYER_CAREER_NATIONAL_TEAM
                    -> {
                    navigator.navigate(NavigationPage.PritaVex(closeDialog, "", "", model.competitionId() ?: ""))
                }
                else -> Unit
            }
        } else {
            // The refresh runs after the toggle so that reloaded data sees the new tab state.
            model.toggleTab()
            refreshData()
        }
    }
}
