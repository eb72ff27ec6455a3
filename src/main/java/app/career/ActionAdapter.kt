/*
 * Forwards every action and stream request to the wrapped handler, adding no behaviour of its own,
 * and defines the state and action types that the career presenter and its callers share.
 */
package app.career

import app.state3.ActionHandler
import app.state3.ViewState
import kotlinx.coroutines.flow.Flow
import table.RowSize

class ActionAdapter(val widget: ActionHandler<ActionAdapter.Action>) : ActionHandler<ActionAdapter.Action> {
  override suspend fun dispatch(action: ActionAdapter.Action) { widget.dispatch(action) }
  override fun stream(): Flow<ViewState<State>> = widget.stream()
  /**
   * Snapshot of the table's UI choices: the open tab, the row size, the requested page and the
   * rows currently expanded.
   */
  data class State(
    val selectedTabId: String?, val rowSize: RowSize, val pageNumber: Int,
    val expandedRowIds: List<String>
  )
  sealed class Action {
    data class SelectTab(val tabId: String) : Action()
    // The raw width is mapped to a row size by the presenter.
    data class OnWidthChanged(val width: Float) : Action()
    data class LoadNextPage(val currentPage: Int) : Action()
    data class RowClicked(val rowId: String) : Action()
  }
}
