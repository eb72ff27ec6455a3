package app.refresh3

import viewstate.BaseViewState

/**
 * State manager of a screen part whose view comes from its data alone: its state is always
 * [State], and [RefreshViewEvent]s reload the part's data, from the cache or from the network.
 */
interface RefreshStateManager : BaseViewState<RefreshStateManager.State, RefreshViewEvent> {

    /**
     * The single no-state value handed to the part's view state factory.
     */
    object State
}
