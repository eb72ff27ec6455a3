/*
 * Connects a BraviTor screen to a generic view-state consumer. The provider's state, typed as a
 * ComponentList, is drawn by BraviTorScreen, and refreshes go back to that same provider as
 * events.
 */
package pg

import app.pritedex.PriteDexManager
import app.viewstate.ViewStateConsumer
import viewstate.ViewStateProvider
import app.netstate.NetworkStateManager
import components.ComponentList
import bravitor.BraviTorScreen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.tab.RefreshEvent
import app.injection.BraviTorPresenter
import app.injection.BraviTorViewModel

@Composable
fun BraviTorViewStateConsumer(
    eventId: String,
    priteDexManager: PriteDexManager,
    actions: BraviTorPresenter,
    networkStateManagerFactory: () -> NetworkStateManager,
    modifier: Modifier = Modifier,
    viewStateProvider: ViewStateProvider = hiltViewModel<BraviTorViewModel>(),
) {
    // networkStateManagerFactory runs on every recomposition of this function, and the same
    // factory is also handed on to BraviTorScreen. onRefresh forwards whatever manager and scope
    // ViewStateConsumer supplies. The final empty lambda makes that last callback do nothing.
    ViewStateConsumer(
        networkStateManager = networkStateManagerFactory(),
        viewStateProvider = viewStateProvider,
        onRefresh = { networkStateManager, coroutineScope ->
            viewStateProvider.handleEvent(
                RefreshEvent.Refresh(
                    networkStateManager = networkStateManager,
                    dataScope = coroutineScope,
                )
            )
        },
        content = { viewState: ComponentList, _ ->
            BraviTorScreen(
                eventId = eventId,
                viewState = viewState,
                actions = actions,
                priteDexManager = priteDexManager,
                networkStateManagerFactory = networkStateManagerFactory,
                modifier = modifier,
            )
        },
        { },
    )
}
