/*
 * Wraps a refresh callback in a ProviderCollector bound to one NetworkStateManager and passes it,
 * with the caller's scope, to launchRefresh; onLifecycleEvent starts this on each ON_START.
 */
package app.viewstate

import app.netstate.NetworkStateManager
import app.netstate.launchRefresh
import kotlinx.coroutines.CoroutineScope

internal class CollectProvidersStartJob(
    private val networkStateManager: NetworkStateManager,
    private val onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val providerCollector = ProviderCollector(onRefresh, networkStateManager)

        networkStateManager.launchRefresh(scope, providerCollector)
    }
}
