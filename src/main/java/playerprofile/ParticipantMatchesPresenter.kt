/*
 * Drives the participant matches widget. Actions update a state flow holding row size and page
 * number. Each new state rebuilds the paged repository flows for its page number, combines their
 * responses into one, and reduces that into a view state built by the factory.
 */
package playerprofile

import app.state3.ActionHandler
import app.state3.ViewState
import app.state3.mapErrorState
import keys2.ParticipantMatchesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import table.RowSize
import matchlist.pagedFlows
import repository2.MatchesRepository
import repository2.MatchesResponse
import repository2.ReadRequest
import repository2.ReadResponse
import repository2.combineResponses

class ParticipantMatchesPresenter(
  initialRowSize: RowSize,
  private val participantId: String,
  private val seasonId: Int,
  private val repository: MatchesRepository,
  private val factory: MatchStateFactory
) : ActionHandler<MatchesWidgetAdapter.State, MatchesWidgetAdapter.MatchAction> {

  override suspend fun handleAction(
    value: MatchesWidgetAdapter.MatchAction
  ) {
    when (value) {
      is MatchesWidgetAdapter.MatchAction.MatchRowWidthChanged -> {
        // The width in dp is bucketed into a RowSize; state changes only when the bucket differs.
        val newRowSize = RowSize.fromWidth(value.widthInDp)
        if (stateFlow.value.rowSize == newRowSize) return

        stateFlow.update { it.copy(rowSize = newRowSize) }
      }
      is MatchesWidgetAdapter.MatchAction.LoadNextPage -> stateFlow.update {
        // Example: LoadNextPage(currentPage = 2) sets pageNumber to 3, which makes stream rebuild
        // its paged requests.
        it.copy(pageNumber = value.currentPage + 1)
      }
    }
  }

  /**
   * Data and NoData build success states from the current stateFlow value, not from matchState;
   * only the error branch uses matchState.
   */
  private fun reduce(
    response: ReadResponse<List<MatchesResponse>>,
    matchState: MatchesWidgetAdapter.State
  ): ViewState<MatchesWidgetAdapter.State> =
    when (response) {
      is ReadResponse.Data -> ViewState.SuccessState(
        stateFlow.value,
        factory.createModel(response.value, stateFlow.value)
      )
      is ReadResponse.Error -> mapErrorState(response.failure, matchState)
      is ReadResponse.NoData -> ViewState.SuccessState(
        stateFlow.value,
        factory.createEmptyModel()
      )
    }

  /**
   * Starts on page 1 with the row size given by the factory.
   */
  private val stateFlow = MutableStateFlow(
    MatchesWidgetAdapter.State(
      rowSize = initialRowSize,
      pageNumber = 1
    )
  )

  /**
   * mapLatest and flatMapLatest drop work for an outdated state, so only responses for the newest
   * state reach reduce.
   */
  override fun stream(): Flow<ViewState<MatchesWidgetAdapter.State>> =
    stateFlow
      .mapLatest { matchState ->
        pagedFlows(matchState.pageNumber, repository) {
          // Each request key combines participant, season and the value pagedFlows supplies for
          // that flow.
          ReadRequest.Get(ParticipantMatchesKey(participantId, seasonId, it), false)
        }
      }
      .flatMapLatest { flows ->
        combine(flows) { combineResponses(it.toList()) }
      }
      .map { response -> reduce(response, stateFlow.value) }
}
