/*
 * Connects the SolleZa screen to a view-state provider through ViewStateConsumer, drawing each
 * ComponentList state with SolleZaScreen. Tab selection, show-more clicks and item clicks all go
 * to SolleZaActions, and item clicks carry the caller's index. When ViewStateConsumer asks for a
 * refresh, it supplies a network state manager and a coroutine scope. These are wrapped in a
 * Refresh event and sent to the provider.
 */
package solleZa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.h2h.H2hTabsViewEvent.Refresh as NetworkStateEffect
import app.model4.TabsItemComponentConfiguration
import app.netstate.NetworkStateManager
import app.viewstate.ViewStateConsumer
import components.ComponentList
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

@Composable
internal fun consumeViewState(
    tabIndex: Int,
    solleZaActions: SolleZaActions,
    networkStateManagerFactory: () -> NetworkStateManager,
    viewStateProvider: ViewStateProvider = hiltViewModel<SolleZaViewModel>()
) {
    // The factory runs on every composition of this function, and its result goes straight to
    // ViewStateConsumer.
    val networkStateManager = networkStateManagerFactory()
    // Remembered without keys, so this callback keeps the SolleZaActions captured in the first
    // composition.
    val onTabRefresh = remember {
        { index: Int, tab: TabsItemComponentConfiguration? -> onRefresh(solleZaActions, index, tab) }
    }
    ViewStateConsumer<ComponentList>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = remember(viewStateProvider) {
            { nsm: NetworkStateManager, scope: CoroutineScope -> launchNsmEffect(viewStateProvider, nsm, scope) }
        },
        content = { state, _ ->
            SolleZaScreen(
                viewState = state,
                onTabSelected = onTabRefresh,
                onShowMoreClicked = solleZaActions::onKeySelected,
                onItemClicked = { eventId -> solleZaActions.openEvent(tabIndex, eventId) },
            )
        },
        {}
    )
}

/**
 * Only the selected index is used, and the tab configuration is ignored.
 */
private fun onRefresh(solleZaActions: SolleZaActions, tabIndex: Int, tab: TabsItemComponentConfiguration?) {
    solleZaActions.onTabSelected(tabIndex)
}

/**
 * Wraps the manager and scope in a Refresh event, imported as NetworkStateEffect, for the provider
 * to handle.
 */
private fun launchNsmEffect(viewStateProvider: ViewStateProvider, nsm: NetworkStateManager, scope: CoroutineScope) {
    viewStateProvider.handleEvent(NetworkStateEffect(nsm, scope))
}
