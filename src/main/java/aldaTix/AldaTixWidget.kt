/*
 * Public wrapper that passes dispatch and stream through to an inner ActionHandler unchanged. It
 * also declares the State and Action types that this handler works with.
 */
package aldaTix

import app.state3.ActionHandler
import app.state3.ViewState
import kotlinx.coroutines.flow.Flow

class AldaTixWidget(
    private val widget: ActionHandler<AldaTixWidget.Action, AldaTixWidget.State, AldaTixWidgetViewState>,
) : ActionHandler<AldaTixWidget.Action, AldaTixWidget.State, AldaTixWidgetViewState> {

    override suspend fun dispatch(action: AldaTixWidget.Action) {
        widget.dispatch(action)
    }

    override fun stream(): Flow<ViewState<AldaTixWidget.State, AldaTixWidgetViewState>> =
        widget.stream()

    /**
     * selectedTab is null when no tab is selected.
     */
    data class State(val selectedTab: ProfileTab?, val supportedTabs: List<ProfileTab>)

    /**
     * SelectTab changes only local state, while Refresh goes to the repository.
     */
    sealed class Action {
        data class SelectTab(val profileTab: ProfileTab) : Action()
        data object Refresh : Action()
    }
}
