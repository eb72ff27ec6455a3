/*
 * Adapts a ViewStateProvider to a refresh function by sending it a ViewEvent.Refresh that carries
 * both the network state manager and the coroutine scope.
 */
package app.tabs3

import app.detail.viewmodel.ViewEvent
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

internal class ViewStateRefresher(private val viewStateProvider: ViewStateProvider) {
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.handleEvent(ViewEvent.Refresh(networkStateManager, coroutineScope))
    }
}
