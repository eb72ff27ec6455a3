package viewstate

import kotlinx.coroutines.flow.StateFlow

/**
 * State holder of a screen: it publishes its current STATE through state and moves to a new one
 * for each EVENT passed to handleEvent.
 */
interface BaseViewState<STATE, EVENT> {
    val state: StateFlow<STATE>

    fun handleEvent(event: EVENT)
}
