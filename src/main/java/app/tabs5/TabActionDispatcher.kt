/*
 * Passes tab actions and the state stream straight through to the wrapped ActionHandler with no
 * logic of its own, and defines the action and state types that handler uses.
 */
package app.tabs5

import app.state3.ActionHandler
import app.state3.ViewState
import kotlinx.coroutines.flow.Flow

class TabActionDispatcher(
    private val widget: ActionHandler<TabActionDispatcher.TabAction, TabActionDispatcher.TabState, EventPlayersStatsState>
) : ActionHandler<TabActionDispatcher.TabAction, TabActionDispatcher.TabState, EventPlayersStatsState> {

    sealed class TabAction {
        data object Refresh : TabAction()
        data class ChangePrimaryTab(val tabId: String) : TabAction()
        data class ChangeSecondaryTab(val tabId: String) : TabAction()
    }

    /**
     * Ids of the currently selected primary and secondary tabs.
     */
    data class TabState(val primaryTabSelected:String,
                   val secondaryTabSelected:String)

    override suspend fun dispatch(action: TabAction) {
        widget.dispatch(action)
    }

    override fun stream(): Flow<ViewState<TabState, EventPlayersStatsState>> {
        return widget.stream()
    }
}
