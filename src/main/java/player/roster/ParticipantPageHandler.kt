/*
 * Pages a participant's active-days data for one season. Intents advance a page number held in a
 * state flow, and each state change starts a new round of requests built by requestPages. The
 * latest responses from those requests are combined and reduced into one response. That response
 * is then mapped to a view state with the injected mapper.
 */
package player.roster

import app.playerprofile.SearchResult
import app.state3.ActionHandler
import app.state3.ViewState
import app.state3.toState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import paging.RowSize
import paging.requestPages
import player.roster.PagedActionHandler.PagedIntent
import player.roster.PagedActionHandler.State
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse
import repository2.ResponseReducer
import request.ActiveDaysParams

internal class ParticipantPageHandler(
    initialRowSize: RowSize,
    private val participantId: String,
    private val seasonId: Int,
    private val repository: Cache,
    private val factory: RosterStateMapper
) : ActionHandler<PagedIntent, State> {
    /**
     * Starts on page 1 and changes only through handleIntent; each change restarts the requests in
     * stream through mapLatest.
     */
    private val state = MutableStateFlow(State(initialRowSize, 1))

    /**
     * Moves the page number to the one after the intent's current page.
     */
    override suspend fun handleIntent(intent: PagedIntent) {
        // The new page comes from the intent, not the stored state, so LoadNextPage(3) sets page 4
        // whatever is stored; an equal state is not re-emitted by the StateFlow, so nothing is
        // re-requested.
        when (intent) {
            is PagedIntent.LoadNextPage -> state.update { currentState ->
                currentState.copy(
                    pageNumber = intent.currentPage + 1
                )
            }
        }
    }

    /**
     * Maps a combined repository response to the view state.
     *
     * @return the rendered state for the mapped view.
     */
    private fun resolveLoad(response: ReadResponse, pageState: State) =
        when (response) {
            is ReadResponse.Data<*> -> {
                // Both the reported state and the mapper's input are read from state.value when
                // the response is mapped.
                ViewState.SuccessState(
                    currentState = state.value,
                    value = factory.buildState(response.value as List<SearchResult>, state.value)
                )
            }

            is ReadResponse.NoData -> ViewState.SuccessState(currentState = state.value, value = factory.initialState())
            is ReadResponse.Error -> response.failure.toState(pageState)
        }

    /**
     * Requests every page up to the current page number, combines the responses
     * and maps them to the view state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun stream(): Flow<ViewState> {
        val pageFlow = state.mapLatest { state ->
            requestPages(state.pageNumber, repository) {
                ActiveDaysRequest.Request(
                    ActiveDaysParams(
                        participantId = participantId,
                        seasonId = seasonId,
                        page = it
                    ),
                    false
                )
            }
        }

        // flatMapLatest drops the previous combine when a new page state arrives; combine emits
        // only once every page flow has emitted, then again on any later emission.
        return pageFlow.flatMapLatest { requestFlows ->
            combine(requestFlows) { responses ->
                ResponseReducer.collect<SearchResult>(responses.toList())
            }
        }.map { resolveLoad(it, state.value) }
    }
}
