/*
 * AldaTix renders a player profile header from the view model's state and observes that state in a
 * lifecycle-aware way. While the state is null it shows placeholders for the header and the
 * primary tabs. Once the state is present it draws the participant header through Content. It also
 * passes the navigation bar data to updateNavigationBar, and it turns header actions into an
 * optional team-click callback.
 */
package aldaTix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import headers.participant.HeadersParticipantComponentModel2
import headers.participant.headersParticipantComponent
import headers.participant.headersParticipantComponentLoadingSkeleton
import tabs.TabsPrimaryComponentLoadingSkeleton
import ui.lifecycle.LifecycleAwareScreen

@Composable
private fun Content(
    state: AldaTixWidgetViewState,
    modifier: Modifier = Modifier,
    onAction: (HeadersParticipantComponentModel2.Action) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        headersParticipantComponent(
            model = state.header,
            onAction = { onAction(it) },
        )
    }
}

@Composable
fun AldaTix(
    updateNavigationBar: (PlayerProfileNavigationBarData) -> Unit,
    viewModel: AldaTixViewModel,
    modifier: Modifier = Modifier,
    onTeamSelected: (HeadersParticipantComponentModel2.Action.OnTeamClicked?) -> Unit = {}
) {
    LifecycleAwareScreen(viewModel) {
        val state = viewModel.state.collectAsStateWithLifecycle()
        val stateValue = state.value

        // Keyed on the state value, so the effect restarts on every new state and pushes its
        // navigation bar; a null state or a null navigationBar pushes nothing.
        LaunchedEffect(stateValue) {
            state.value?.navigationBar?.let(updateNavigationBar)
        }

        // Any header action other than OnTeamClicked reaches onTeamSelected as null, because of
        // the safe cast.
        state.value?.let { viewState ->
            Content(
                state = viewState,
                modifier = modifier,
                onAction = { action -> onTeamSelected(action as? HeadersParticipantComponentModel2.Action.OnTeamClicked) }
            )
        } ?: Skeleton()

    }
}

@Composable
private fun Skeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        headersParticipantComponentLoadingSkeleton()
        // Placeholders stand in for the header and the tabs until the first non-null state
        // arrives.
        TabsPrimaryComponentLoadingSkeleton()
    }
}
