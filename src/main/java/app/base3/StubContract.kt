package app.base3

import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's view model seen from its view: the state to render and the entry point for the
 * view's events.
 */
interface StubContract {

    val state: StateFlow<State>

    fun onEvent(viewEvent: BaseEntry)

    /**
     * The screen's state; it carries no data.
     */
    class State
}
