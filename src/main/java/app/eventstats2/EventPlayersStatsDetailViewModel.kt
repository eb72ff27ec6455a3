/*
 * Turns the stream of a resolved stats widget into screen state and one-off events. onInitialize
 * must run before collection starts, and state stays null until the first success arrives.
 * Successes become a view state with a titled header, some errors become events, and tab actions
 * are forwarded to the same widget.
 */
package app.eventstats2

import androidx.lifecycle.viewModelScope
import app.config.AppConfigHolder
import app.navigation.component.ModalNavigationBarComponentModel
import app.state3.ErrorNotifier.Severity
import app.state3.ViewState.ErrorState
import app.state3.ViewState.Success as SuccessState
import app.tabs5.EventPlayersStatsState
import app.tabs5.Resolver
import app.tabs5.TabActionDispatcher.TabAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class EventPlayersStatsDetailViewModel(
    private val widgetFactory: Resolver,
    private val eventId: String,
    private val statSubGroupId: String,
    private val statGroupId: Int,
    private val statGroupName: String?,
    coroutineScope: CoroutineScope
) :
    BaseViewModel(coroutineScope) {

    /**
     * Resolved once, at construction, and shared by both the state stream and dispatched actions.
     */
    val widget = widgetFactory.resolveStrict(eventId, statGroupId, statSubGroupId, statGroupName)

    private val mutableState = MutableStateFlow<EventPlayersStatsDetailScreenViewState?>(null)
    val state: StateFlow<EventPlayersStatsDetailScreenViewState?> = mutableState

    /**
     * A rendezvous channel: each send suspends until the screen receives it, so nothing is
     * buffered.
     */
    private val actionChannel = Channel<Any?>()

    // the intent flow with all events
    val events = actionChannel.receiveAsFlow()

    override fun onInitialize() {
        observeWidgetState()
    }

    private fun observeWidgetState() {
        viewModelScope.launch {
            // collectLatest cancels handling of a value as soon as a newer one arrives.
            widget.stream().collectLatest {
                when (it) {
                    is SuccessState -> {
                        // The model must be an EventPlayersStatsState, or the cast throws.
                        mutableState.emit(buildViewState(it.model as EventPlayersStatsState))
                    }

                    is ErrorState -> {
                        // An error is reported only when nothing has been shown yet or the
                        // severity is HIGH. A lower-severity error over existing content is
                        // dropped.
                        if (state.value == null) {
                            actionChannel.send("Outdated Data")
                        } else if (it.severity == Severity.HIGH) {
                            actionChannel.send("Outdated Data")
                        }
                    }
                }
            }
        }
    }

    fun dispatchAction(action: TabAction) {
        viewModelScope.launch {
            when (action) {
                is TabAction.ChangePrimaryTab -> {
                }

                is TabAction.ChangeSecondaryTab -> {
                    widget.dispatch(TabAction.ChangeSecondaryTab(action.tabId))
                }

                TabAction.Refresh -> {
                    // The null event is sent before the refresh is dispatched, and the send
                    // suspends until it is received.
                    actionChannel.send(null)
                    widget.dispatch(TabAction.Refresh)
                }
            }
        }
    }

    private fun buildViewState(p: EventPlayersStatsState): EventPlayersStatsDetailScreenViewState {
        var categoryTitle = ""
        // Only Loaded carries a title. EmptyState, or a Loaded state with a null title, gets an
        // empty header title.
        if (p is EventPlayersStatsState.Loaded) {
            categoryTitle = p.categoryTitle.orEmpty()
        }

        val closeIcon = AppConfigHolder.getInstance().closeIcon
        val headerWidget = ModalNavigationBarComponentModel(categoryTitle, closeIcon, true)
        val widgetViewState = p
        val viewState = EventPlayersStatsDetailScreenViewState(headerWidget, widgetViewState)

        return viewState
    }
}
