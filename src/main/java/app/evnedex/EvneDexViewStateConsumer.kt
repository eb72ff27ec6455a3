/*
 * Connects the view state provider to the header UI through ViewStateConsumer. When a
 * DetailEvneDexViewState is loaded, it is first reported to onViewStateLoaded and then its header
 * list is drawn. Navigation goes through the given actions. The fallback argument is the content
 * from EvneDexHeaderComposables.INSTANCE, cast to a composable lambda.
 */
package app.evnedex

import androidx.compose.runtime.Composable
import app.viewstate.ViewStateConsumer
import app.detail.evnedex.DetailEvneDexViewState
import app.netstate.NetworkStateManager
import viewstate.ViewStateProvider

@Composable
fun EvneDexViewStateConsumer(
    networkStateManager: NetworkStateManager,
    viewStateProvider: ViewStateProvider,
    actions: EvneDexEventActions,
    onViewStateLoaded: (DetailEvneDexViewState) -> Unit
) {
    // Shows the header once a DetailEvneDexViewState is available; pull-to-refresh calls
    // actions.refresh.
    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = actions::refresh,
        content = { viewState: DetailEvneDexViewState, _ ->
            onViewStateLoaded(viewState)
            val header = viewState.header
            val navigateToPlayerPage: (String) -> Unit = actions::navigateToPlayerPage
            val navigateToRaceStage: (String) -> Unit = actions::navigateToRaceStage
            EvneDexHeaderComponent(
                header = header,
                navigateToPlayerPage = navigateToPlayerPage,
                navigateToRaceStage = navigateToRaceStage,
            )
        },
        fallback = EvneDexHeaderComposables.INSTANCE.getContent() as @Composable () -> Unit,
    )
}
