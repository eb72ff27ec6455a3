package app.datastream

import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import data.load.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Runs when a subscriber's update flow ends: its trigger and update flow leave the repository, and
 * the locks its stream held on the network state are released.
 */
internal class RemovePageAction(
    private val networkState: NetworkStateManager,
    private val stateLock: StateLockRegistry.StateLock,
    private val repo: MainDataRepository,
    private val event: String,
) : suspend (FlowCollector<LoadResult<UpdateData>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadResult<UpdateData>>, cause: Throwable?) {
        repo.pendingTriggersLock.withLock {
            repo.pendingTriggers.remove(event)
            repo.pendingUpdateFlows.remove(event)
        }
        networkState.removeNetworkLock(stateLock)
        networkState.removeLoadingLock(stateLock)
    }
}
