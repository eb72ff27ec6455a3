package app.netstate

import kotlinx.coroutines.flow.StateFlow

/**
 * A set of state locks; activeFlow is true while it holds any.
 */
interface StateLockStore {
    val activeFlow: StateFlow<Boolean>

    fun addLock(stateLock: StateLockRegistry.StateLock)

    fun removeByTag(targetTag: String)

    fun removeLock(stateLock: StateLockRegistry.StateLock)
}
