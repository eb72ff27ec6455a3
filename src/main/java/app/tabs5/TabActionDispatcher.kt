package app.tabs5

import app.state3.ActionHandler
import app.state3.ViewState
import kotlinx.coroutines.flow.Flow

/**
 * Passes every action and the event stream straight to the wrapped handler, with no changes of its
 * own.
 */
class TabActionDispatcher(
    private val widget: ActionHandler<TabActionDispatcher.TabAction, TabActionDispatcher.State, EventPlayersStatsState>
) : ActionHandler<TabActionDispatcher.TabAction, TabActionDispatcher.State, EventPlayersStatsState> {

    sealed class TabAction {
        data object Refresh : TabAction()
        data class ChangePrimaryTab(val tabId: String) : TabAction()
        data class ChangeSecondaryTab(val tabId: String) : TabAction()
    }

    data class State(val primaryTabSelected:String,
                   val secondaryTabSelected:String)

    override suspend fun dispatch(action: TabAction) {
        widget.dispatch(action)
    }

    override fun stream(): Flow<ViewState<State, EventPlayersStatsState>> {
        return widget.stream()
    }
}
