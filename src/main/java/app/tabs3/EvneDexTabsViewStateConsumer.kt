/*
 * Composable that gets the tab view state provider from the Hilt-supplied EvneDexTabsViewModel and
 * renders DetailTabsViewState as a TabLayout through ViewStateConsumer, with ViewStateRefresher as
 * the refresh action.
 */
package app.tabs3

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.tablayout.TabLayout
import app.tablayout.TabLayoutModel
import app.viewstate.ViewStateConsumer
import app.detail.viewmodel.DetailTabsViewState
import app.netstate.NetworkStateManager

@Composable
internal fun EvneDexTabsViewStateConsumer(
    eventId: String,
    eventParticipantId: String,
    stageId: String?,
    sportId: Int,
    networkStateManager: NetworkStateManager,
    tabLayoutMediatorGetter: TabLayoutMediatorGetter,
    viewModel: EvneDexTabsViewModel = hiltViewModel()
) {
    // On recomposition this returns the same provider; the arguments only take effect on the first
    // call per ViewModel.
    val viewStateProvider = viewModel.getOrCreateViewStateProvider(
        eventId,
        eventParticipantId,
        stageId,
        sportId
    )

    val viewStateRefresher = ViewStateRefresher(viewStateProvider)

    ViewStateConsumer<DetailTabsViewState>(
        networkStateManager,
        viewStateProvider,
        viewStateRefresher::refresh,
        { state, _ ->
            TabLayout(
                TabLayoutModel(state.availableTabs, state.actualTab),
                { _, _, _ -> },
                tabLayoutMediatorGetter
            )
        },
        { }
    )
}
