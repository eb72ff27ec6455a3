package app.netstate

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the screen's state locks: a network lock stands while a request has failed and waits for
 * the connection, a loading lock while a request loads. networkFlow and loadingFlow are true while
 * any lock of their kind is held; once every network lock is gone the screen refreshes
 * (launchRefresh).
 */
interface NetworkStateManager {
    val networkFlow: StateFlow<Boolean>

    val loadingFlow: StateFlow<Boolean>

    suspend fun addNetworkLock(stateLock: StateLockRegistry.StateLock)

    suspend fun removeNetworkLock(stateLock: StateLockRegistry.StateLock)

    suspend fun addLoadingLock(stateLock: StateLockRegistry.StateLock)

    suspend fun removeLoadingLock(stateLock: StateLockRegistry.StateLock)

    /**
     * Drops every lock, of both kinds, whose tag is [targetTag].
     */
    suspend fun removeTag(targetTag: String)
}
