package app.netstate

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Local lock registry for errors, delegating other lock traffic to a shared manager.
 */
class NetworkRepository(
    private val globalNetworkManager: NetworkStateManager,
    private val loadingRegisteredState: LockRegistry = StateLockRegistry(),
) : NetworkStateManager {
    override val status get() = loadingRegisteredState.activeFlow
    override val connectionState: StateFlow<ConnectionState> get() = globalNetworkManager.connectionState
    private val mutex = Mutex()

    /**
     * Clears the tag locally under the mutex, then on the shared manager; the shared call runs
     * outside the lock.
     */
    override suspend fun removeByTag(tag: String) {
        mutex.withLock {
            loadingRegisteredState.removeByTag(tag = tag)
        }
        globalNetworkManager.removeByTag(tag = tag)
    }

    /**
     * Plain locks go only to the shared manager; the local registry holds only error locks from
     * addError.
     */
    override suspend fun addLock(lock: NetworkLock) {
        globalNetworkManager.addLock(lock)
    }

    override suspend fun removeLock(lock: NetworkLock) {
        mutex.withLock {
            loadingRegisteredState.removeLock(lock)
        }
    }

    override suspend fun sendMessage(lock: NetworkLock) {
        globalNetworkManager.sendMessage(lock)
    }

    /**
     * Error locks are stored locally and surface through status, not through the shared manager.
     */
    override suspend fun addError(lock: NetworkLock) {
        mutex.withLock {
            loadingRegisteredState.addLock(lock)
        }
    }
}
