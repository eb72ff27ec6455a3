package cs

import cs.BaseStateViewModel.ScreenState
import cs.BaseStateViewModel.ViewEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a screen's state and takes its view events; BaseStateViewModel maps the state to view
 * states and forwards its events here.
 */
interface StateManager {
    val state: StateFlow<ScreenState>

    fun onEvent(viewEvent: ViewEvent)
}

/**
 * An entry of the my-games list: the game's event id, in stored order.
 */
typealias MyGames2ListItem = String
