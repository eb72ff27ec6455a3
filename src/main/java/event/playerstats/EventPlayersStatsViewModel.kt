/*
 * Holds the players-stats state for one event on top of a tab widget resolved at construction.
 * After onInitialize, the widget's stream is collected. Each emission first saves both tab
 * selections, then a success becomes the public state and an error may become a message on the
 * events flow. sendAction forwards tab changes and refreshes to the widget, and their results
 * return only through the stream.
 */
package event.playerstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.state3.ErrorNotifier.Severity
import app.state3.ViewState
import app.tabs5.EventPlayersStatsState
import app.tabs5.Resolver
import app.tabs5.TabActionDispatcher
import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EventPlayersStatsViewModel(
    private val eventPlayersStatsWidgetFactory: Resolver,
    val eventId: String,
    private val tabIndex: Int,
    private val savedStateHandle: SavedStateHandle,
    coroutineScope: CoroutineScope,
) : BaseViewModel(coroutineScope) {

    companion object

    /**
     * Resolved once with the tab selections saved before recreation; on a first start both lookups
     * return null.
     */
    private val widget: TabActionDispatcher =
        eventPlayersStatsWidgetFactory.resolve(
            eventId,
            tabIndex,
            savedStateHandle.get<String>("PRIMARY_TAB_SELECTED"),
            savedStateHandle.get<String>("SECONDARY_TAB_SELECTED")
        )

    private val _state = MutableStateFlow<EventPlayersStatsState?>(null)

    val state: StateFlow<EventPlayersStatsState?> = _state

    /**
     * A default Channel has no buffer, so each send suspends until the events flow is collected.
     * receiveAsFlow hands each element to a single collector.
     */
    private val _networkFailActionCh = Channel<Any?>()

    val events = _networkFailActionCh.receiveAsFlow()

    override fun onInitialize() {
        observeWidgetState()
    }

    private fun observeWidgetState() {
        viewModelScope.launch {
            // collectLatest cancels the block for an older emission when a newer one arrives,
            // including a send still waiting for a collector.
            widget
                .stream()
                .collectLatest { state ->
                    // Remember the selected tabs so they survive recreation
                    savedStateHandle["PRIMARY_TAB_SELECTED"] =
                        (state.state as TabActionDispatcher.TabState).primaryTabSelected
                    // Both casts require every emission's state to be a TabState; any other type
                    // throws ClassCastException and ends the collection.
                    savedStateHandle["SECONDARY_TAB_SELECTED"] =
                        (state.state as TabActionDispatcher.TabState).secondaryTabSelected

                    when (state) {
                        is ViewState.ErrorState -> {
                            // With nothing on screen, any error is reported. Once data is shown,
                            // only HIGH severity is reported, so lesser errors leave the old data
                            // visible.
                            if (_state.value == null) {
                                _networkFailActionCh.send("Outdated Data")
                            } else {
                                if (state.severity == Severity.HIGH) {
                                    _networkFailActionCh.send("Outdated Data")
                                }
                            }
                        }
                        is ViewState.Success -> _state.emit(state.model)
                    }
                }
        }
    }

    fun sendAction(action: TabActionDispatcher.TabAction) {
        viewModelScope.launch {
            when (action) {
                is TabActionDispatcher.TabAction.ChangePrimaryTab -> {
                    widget.dispatch(
                        TabActionDispatcher.TabAction.ChangePrimaryTab(
                            action.tabId,
                        ),
                    )
                }

                is TabActionDispatcher.TabAction.ChangeSecondaryTab -> {
                    widget
                        .dispatch(
                            TabActionDispatcher.TabAction.ChangeSecondaryTab(
                                action.tabId,
                            ),
                        )
                }

                TabActionDispatcher.TabAction.Refresh -> {
                    // A null goes out on the events flow ahead of the refresh dispatch, and like
                    // the other sends it waits for a collector.
                    _networkFailActionCh.send(null)
                    widget.dispatch(TabActionDispatcher.TabAction.Refresh)
                }
            }
        }
    }
}
