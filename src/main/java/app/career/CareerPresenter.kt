/*
 * Runs the career table: actions change a single state flow, and the stream turns each state into
 * a paged repository load and then into a view state. Each new state cancels the previous load
 * through mapLatest, and flatMapLatest drops the previous page's sources. The first data response
 * picks a default tab and expanded row, which writes to the state and so triggers a fresh load.
 */
package app.career

import app.playerprofile.CareerSection
import app.state3.ActionHandler
import app.state3.ViewState
import app.state3.toState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import paging.PageRequest
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse
import repository2.ResponseReducer
import table.PageLoader
import table.RowSize

class CareerPresenter(
  private val participantId: String,
  private val pageSize: Int,
  private val repository: Cache,
  private val factory: CareerViewBuilder,
  selectedTabId: String?,
  rowSize: RowSize,
  expandedRowIds: List<String>,
) : ActionHandler<ActionAdapter.Action> {
  /**
   * Pagination always starts at page 1, whatever the other restored values are.
   */
  private val state = MutableStateFlow(
      ActionAdapter.State(selectedTabId = selectedTabId, rowSize = rowSize, pageNumber = 1, expandedRowIds = expandedRowIds)
  )

  override suspend fun dispatch(action: ActionAdapter.Action) {
    when (action) {
      is ActionAdapter.Action.SelectTab -> {
        // Reselecting the open tab returns early, so it causes no state change and no reload.
        if (state.value.selectedTabId == action.tabId) return
        state.update { it.copy(selectedTabId = action.tabId) }
      }
      is ActionAdapter.Action.OnWidthChanged -> {
        // Only a change of size bucket matters; two different widths that map to the same size
        // leave the state untouched.
        val rowSize = RowSize.fromWidth(action.width)
        if (state.value.rowSize == rowSize) return
        state.update { it.copy(rowSize = rowSize) }
      }
      is ActionAdapter.Action.LoadNextPage -> { // Continue pagination
        // The next page is derived from the page the caller reports, for example currentPage 2
        // gives pageNumber 3.
        state.update { it.copy(pageNumber = action.currentPage.inc()) }
      }
      is ActionAdapter.Action.RowClicked -> { // Toggle this row's expansion
        state.update {
          val expandedRowIds = it.expandedRowIds
          // Toggles the row, for example [a, b] clicking b gives [a], and clicking c gives [a, b,
          // c].
          val updatedRows = if (expandedRowIds.contains(action.rowId)) expandedRowIds - action.rowId else expandedRowIds + action.rowId
          it.copy(expandedRowIds = updatedRows)
        }
      }
    }
  }

  private fun viewStateFor(q: ReadResponse, current: ActionAdapter.State): ViewState<ActionAdapter.State> =
      when (q) {
        is ReadResponse.Data -> {
          val data: List<CareerSection> = q.value()
          // The guard runs only once for the whole presenter, so later data never resets the
          // user's tab or expanded rows.
          if (!initialized) {
            selectDefaultTab(data, current) // May update the state
            initialized = true
          }
          // The view is built from the snapshot passed in; the default-tab update reaches the view
          // only when the state emits again.
          ViewState.SuccessState(current, factory.buildState(data, current))
        }
        is ReadResponse.NoData -> ViewState.SuccessState(current, factory.buildEmptyState())
        is ReadResponse.Error -> q.failure().toState(current)
      }

private fun selectDefaultTab(data: List<CareerSection>, current: ActionAdapter.State): Unit {
  // If there are no sections, no tabs or no entries, the state is left as it is.
  val firstSection = data.firstOrNull() ?: return
  val firstTab = firstSection.tabs?.firstOrNull() ?: return
  val firstEntry =firstTab.entries?.firstOrNull() ?: return
  // Keeps an existing tab choice but replaces all expanded rows with the first entry's row.
  state.update { it.copy(selectedTabId = current.selectedTabId ?: firstTab.type.name, expandedRowIds = listOf(firstEntry.detail.id())) }
}

override fun stream(): Flow<ViewState<ActionAdapter.State>> {
  val sessionsPage =
    state.mapLatest { PageLoader.load(it.pageNumber, repository) {
      ActiveDaysRequest.Loaded(PageRequest(participantId, pageSize, it), false)
    } }

  // Waits until every source has emitted, then reduces their latest responses into a single
  // response.
  val rowsFlow = sessionsPage.flatMapLatest { sources -> combine(sources) { ResponseReducer.collect(it.asList()) } }

  // Reads the state current at emission time, which can be newer than the state that started this
  // load.
  return rowsFlow.map { q -> viewStateFor(q, state.value) } }

  private var initialized : Boolean = false
}
