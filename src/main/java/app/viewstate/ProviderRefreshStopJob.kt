package app.viewstate

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import viewstate.ViewStateProvider

/**
 * Drops the state locks of every provider's key in list order; an empty list does nothing.
 */
internal class ProviderRefreshStopJob(
    private val providers: List<ViewStateProvider>,
    private val networkStateManager: NetworkStateManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (viewStateProvider in providers) {
            networkStateManager.removeTag(viewStateProvider.stateKey)
        }
    }
}
