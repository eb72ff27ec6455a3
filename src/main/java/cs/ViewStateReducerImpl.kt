package cs

import cs.BaseStateViewModel.ListViewState
import cs.BaseStateViewModel.ScreenState

internal class ViewStateReducerImpl : ViewStateReducer {

    override fun data(model: Unit, state: ScreenState): ListViewState {
        // Every state other than content, including Loading, renders as the loading view.
        if (state !is ScreenState.ContentState) {
            return ListViewState.Loading
        }
        // header is read but not used; the event id stays empty
        state.header
        // enabled is passed through from the content state unchanged.
        return ListViewState.ListFavIconState(
            "",
            state.enabled
        )
    }
}
