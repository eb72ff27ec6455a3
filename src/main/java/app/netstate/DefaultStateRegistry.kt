/*
 * Groups two lock registries behind one coroutine mutex: one registry reports network state and
 * the other reports loading. Each registry's active flow is passed straight through, so collectors
 * see true while that registry holds any lock. Every mutation in this class goes through the
 * mutex, because the registries keep their locks in plain mutable sets.
 */
package app.netstate

import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultStateRegistry(
    private val networkState: StateLockRegistry,
    private val loadingState: StateLockRegistry
) : ScopedViewModel(), NetworkStateManager {

    /**
     * The default wiring gives each state its own fresh, empty registry.
     */
    constructor() : this(StateLockRegistry(), StateLockRegistry())

    /**
     * One mutex guards both registries, so network and loading changes made here never run
     * concurrently.
     */
    private val mutex = Mutex()

    override val networkFlow: StateFlow<Boolean>
        get() = networkState.activeFlow

    override val loadingFlow: StateFlow<Boolean>
        get() = loadingState.activeFlow

    override suspend fun addNetworkLock(stateLock: StateLockRegistry.StateLock) {
        mutex.withLock { networkState.addLock(stateLock) }
    }

    override suspend fun removeNetworkLock(stateLock: StateLockRegistry.StateLock) {
        mutex.withLock { networkState.removeLock(stateLock) }
    }

    override suspend fun addLoadingLock(stateLock: StateLockRegistry.StateLock) {
        mutex.withLock { loadingState.addLock(stateLock) }
    }

    override suspend fun removeLoadingLock(stateLock: StateLockRegistry.StateLock) {
        mutex.withLock { loadingState.removeLock(stateLock) }
    }

    /**
     * Drops every lock with this tag from both registries in one critical section. A registry
     * whose locks match nothing emits nothing new.
     */
    override suspend fun removeTag(targetTag: String) {
        mutex.withLock {
            loadingState.removeByTag(targetTag)
            networkState.removeByTag(targetTag)
        }
    }

    suspend fun clearNetworkLocks() {
        mutex.withLock { networkState.clearLocks() }
    }
}
