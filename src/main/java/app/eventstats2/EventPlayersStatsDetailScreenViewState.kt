/*
 * Pairs the header bar model with the players stats state rendered beneath it.
 */
package app.eventstats2

import app.navigation.component.ModalNavigationBarComponentModel
import app.tabs5.EventPlayersStatsState

data class EventPlayersStatsDetailScreenViewState(
    val header: ModalNavigationBarComponentModel,
    val widgetViewState: EventPlayersStatsState
)
