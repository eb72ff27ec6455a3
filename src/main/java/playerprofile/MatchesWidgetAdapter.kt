/*
 * Delegates every ActionHandler member to the wrapped widget, and defines the state (row size,
 * page number) and actions that handler works with.
 */
package playerprofile

import app.state3.ActionHandler
import table.RowSize

class MatchesWidgetAdapter(
  private val widget: ActionHandler<MatchesWidgetAdapter.State, MatchesWidgetAdapter.MatchAction>
) : ActionHandler<MatchesWidgetAdapter.State, MatchesWidgetAdapter.MatchAction> by widget {
  data class State(
    val rowSize: RowSize,
    val pageNumber: Int
  )

  sealed class MatchAction {
    /**
     * currentPage is the page already loaded; the presenter moves to the page after it.
     */
    data class LoadNextPage(val currentPage: Int) : MatchAction()
    data class MatchRowWidthChanged(val widthInDp: Float) : MatchAction()
  }
}
