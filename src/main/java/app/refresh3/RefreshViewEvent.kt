/*
 * Refresh events carrying the network state manager, the scope to run in, and a cache flag.
 */
package app.refresh3

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface RefreshViewEvent {

    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope,
        val useCache: Boolean = false
    ) : RefreshViewEvent
}
