/*
 * Turns cached player profile reads and local tab selection into ViewStates. stream reads the
 * repository for the key and combines each response with the current tab state through toStream. A
 * SelectTab action updates that state, and combine then re-maps it with the latest response.
 * Refresh passes the same repository and key to fetch and leaves the tab state alone.
 */
package aldaTix

import app.playerprofile.AldaTix
import app.state3.ActionHandler
import app.state3.ViewState
import app.state3.toState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import profilekey.PlayerProfileKey
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse
import repository2.fetch

internal class AldaTixWidgetImpl(
    private val playerProfileKey: PlayerProfileKey,
    private val repository: Cache,
    private val factory: AldaTixViewStateFactory,
    selectedTab: ProfileTab?,
    supportedTabs: List<ProfileTab>,
) : ActionHandler<AldaTixWidget.Action, AldaTixWidget.State, AldaTixWidgetViewState> {

    /**
     * Starts from the tab and tab list passed in by the factory.
     */
    private val stateFlow = MutableStateFlow(
        AldaTixWidget.State(
            selectedTab = selectedTab,
            supportedTabs = supportedTabs,
        ),
    )

    override suspend fun dispatch(action: AldaTixWidget.Action) {
        when (action) {
            AldaTixWidget.Action.Refresh -> fetch(
                repository = repository,
                key = playerProfileKey,
            )

            is AldaTixWidget.Action.SelectTab -> stateFlow.update { state ->
                state.copy(selectedTab = action.profileTab)
            }
        }
    }

    private fun toStream(
        response: ReadResponse,
        state: AldaTixWidget.State,
    ): ViewState<AldaTixWidget.State, AldaTixWidgetViewState> = when (response) {
        is ReadResponse.Error -> toState(failure = response.failure, state = state)
        is ReadResponse.Data -> factory.create(value = response.value as AldaTix, state = state).let { viewState ->
            ViewState.SuccessState(model = viewState, state = state)
        }

        is ReadResponse.NoData -> ViewState.Factory.create(state = state)
    }

    /**
     * combine emits only after both flows have a value; stateFlow has one at once, so the first
     * emission waits for the first read response. Each call starts a new read.
     */
    override fun stream(): Flow<ViewState<AldaTixWidget.State, AldaTixWidgetViewState>> = repository.read(
        request = ActiveDaysRequest.Request(
            key = playerProfileKey,
            isRefresh = false,
        ),
    ).combine(flow = stateFlow) { response, state ->
        toStream(response = response, state = state)
    }
}
