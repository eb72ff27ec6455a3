/*
 * Implements NetworkStateManager by keeping network locks in its own StateLockStore and exposing
 * that store's active flow as networkFlow. Loading locks and the loading flow pass straight
 * through to the global manager. Changes to the local store are serialized by one mutex. removeTag
 * clears the tag locally first and then on the global manager.
 */
package app.netstate

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NetworkRepository(
    private val globalNetworkManager: NetworkStateManager,
    private val loadingRegisteredState: StateLockStore = StateLockRegistry(),
) : NetworkStateManager {
    override val networkFlow get() = loadingRegisteredState.activeFlow
    override val loadingFlow: StateFlow<Boolean> get() = globalNetworkManager.loadingFlow
    private val mutex = Mutex()

    override suspend fun removeTag(tag: String) {
        mutex.withLock {
            loadingRegisteredState.removeByTag(tag)
        }
        // Runs after the lock is released, so the global removal never holds this repository's
        // mutex.
        globalNetworkManager.removeTag(tag)
    }

    override suspend fun addLoadingLock(lock: StateLockRegistry.StateLock) {
        globalNetworkManager.addLoadingLock(lock)
    }

    override suspend fun removeNetworkLock(lock: StateLockRegistry.StateLock) {
        mutex.withLock {
            loadingRegisteredState.removeLock(lock)
        }
    }

    override suspend fun removeLoadingLock(lock: StateLockRegistry.StateLock) {
        globalNetworkManager.removeLoadingLock(lock)
    }

    override suspend fun addNetworkLock(lock: StateLockRegistry.StateLock) {
        mutex.withLock {
            loadingRegisteredState.addLock(lock)
        }
    }
}
