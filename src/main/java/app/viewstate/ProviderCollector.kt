/*
 * Deferred refresh call: when it is invoked with a scope, it passes that scope and its stored
 * manager to onRefresh and does not suspend itself.
 */
package app.viewstate

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

internal class ProviderCollector(
    private val onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    private val networkStateManager: NetworkStateManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onRefresh(networkStateManager, scope)
    }
}
