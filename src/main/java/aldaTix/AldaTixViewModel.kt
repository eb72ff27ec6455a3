/*
 * Exposes a player profile widget's rendered model to the UI and keeps the selected tab across
 * saved-state restoration. On construction it builds the widget, seeding the tab from the
 * "selected_tab_id" entry in the SavedStateHandle. onInitialize starts collecting the widget
 * stream, and dispatchAction forwards user actions to the widget. Only success states reach
 * `state`, which stays null until the first one arrives.
 */
package aldaTix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.state3.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

internal class AldaTixViewModel(
    playerId: String,
    sportId: Int,
    supportedTabs: List<ProfileTab>,
    widgetFactory: AldaTixWidgetFactory,
    coroutineScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(coroutineScope) {

    /**
     * The saved value is null when nothing has been stored yet; ProfileTab.fromId decides which
     * tab, if any, that yields.
     */
    private val widget: AldaTixWidget = widgetFactory.createWidget(
        participantId = playerId,
        sportId = sportId,
        selectedTab = ProfileTab.fromId(savedStateHandle["selected_tab_id"]),
        supportedTabs = supportedTabs,
    )

    /**
     * Null means no success state has been received yet.
     */
    private val mutableState = MutableStateFlow<AldaTixWidgetViewState?>(null)

    val state: StateFlow<AldaTixWidgetViewState?> = mutableState

    override fun onInitialize() {
        refresh()
    }

    fun dispatchAction(action: AldaTixWidget.Action) {
        // Each action runs in its own launched coroutine, so the caller returns without waiting
        // for the widget to handle it.
        viewModelScope.launch {
            widget.dispatch(action)
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older emission when a newer one
            // arrives; non-success states are skipped, so `state` keeps its last model.
            widget.stream().collectLatest { viewState ->
                if (viewState is ViewState.SuccessState) {
                    // The cast assumes the widget always carries a AldaTixWidget.State
                    // in success states.
                    val state = viewState.state as AldaTixWidget.State
                    // Remember the selected tab so it is restored with the saved state.
                    savedStateHandle["selected_tab_id"] = state.selectedTab?.id
                    // A StateFlow does not re-deliver a model equal to the current one.
                    mutableState.emit(value = viewState.model)
                }
            }
        }
    }
}
