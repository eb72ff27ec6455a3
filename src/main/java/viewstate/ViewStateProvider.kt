package viewstate

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Source of one screen part's view state. The view collects observeState with its network state
 * manager and scope and hands its events to handleEvent; stateKey tags the part's state locks, so
 * they can be dropped together when the view stops.
 */
interface ViewStateProvider {
    val stateKey: String

    fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?>

    fun handleEvent(event: Any)
}
