package app.ui.button

import viewstate.BaseViewState

/**
 * State holder of a screen part showing MODEL data: it publishes its STATE and takes the part's
 * EVENTs; EFFECT is what it sends back to the screen ([None] when nothing).
 */
interface ScreenViewModel<MODEL, EFFECT, STATE, EVENT> : BaseViewState<STATE, EVENT> {
    fun handleViewEvent(viewEvent: EVENT)

    override fun handleEvent(event: EVENT) = handleViewEvent(event)
}

/**
 * No effect.
 */
object None
