package app.tab

import viewstate.BaseViewState

/**
 * State manager of a screen part that has no state of its own besides its data: its state is
 * always [Empty], and the only events it takes are [RefreshEvent]s, which reload the part's data.
 */
interface ViewEvents : BaseViewState<ViewEvents.Empty, RefreshEvent> {

    /**
     * The single no-state value handed to the part's view state factory.
     */
    object Empty

    fun onEvent(viewEvent: RefreshEvent)

    override fun handleEvent(event: RefreshEvent) = onEvent(event)
}
