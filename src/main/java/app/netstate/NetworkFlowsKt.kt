/*
 * Extensions that pass every LoadResult downstream while toggling locks on a NetworkStateManager.
 * observeNetworkState holds a loading lock until data arrives. retryWhileNetworkAvailable adds a
 * network lock once failures reach a count, and removes it on the next result that is neither
 * loading nor failure. withRetryOnReconnect chains the two in that order.
 */
package app.netstate

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

fun <T> Flow<LoadResult<T>>.withRetryOnReconnect(
    networkStateManager: NetworkStateManager,
    stateLock: StateLockRegistry.StateLock
): Flow<LoadResult<T>> =
    observeNetworkState(networkStateManager, stateLock)
        .retryWhileNetworkAvailable(networkStateManager, stateLock)

fun <T> Flow<LoadResult<T>>.retryWhileNetworkAvailable(
    networkStateManager: NetworkStateManager,
    stateLock: StateLockRegistry.StateLock,
    maxRetries: Int = 0
): Flow<LoadResult<T>> {
    // Shared by every collection of the returned flow
    var retries = 0
    return flow {
        collect { result ->
            when (result) {
                is LoadResult.Failure -> {
                    // Pre-increment counts this failure first: with maxRetries 3, failures one and
                    // two are only emitted and the third adds the network lock; with the default
                    // 0, every failure adds it.
                    if (++retries >= maxRetries) {
                        networkStateManager.addNetworkLock(stateLock)
                    } else {
                        emit(result)
                        return@collect
                    }
                }
                is LoadResult.Loading -> { }
                else -> {
                    // Any settled non-failure result resets the count and clears the network lock.
                    retries = 0
                    networkStateManager.removeNetworkLock(stateLock)
                }
            }
            emit(result)
        }
    }
}

suspend fun <T> Flow<LoadResult<T>>.collectFirstResult(): T? {
    return flow {
        // Loading items are skipped, so the first settled result decides; null if the flow ends
        // without one.
        collect { if (it !is LoadResult.Loading) emit(it) }
    }.firstOrNull()?.getDataOrNull()
}

fun <T> Flow<LoadResult<T>>.observeNetworkState(
    networkStateManager: NetworkStateManager,
    stateLock: StateLockRegistry.StateLock
): Flow<LoadResult<T>> {
    // Set after a result that is neither loading nor a failure; shared by every collection
    var started: Boolean = false
    return flow {
        collect { result ->
            when (result) {
                is LoadResult.Loading -> if (!started) networkStateManager.addLoadingLock(stateLock)
                is LoadResult.Failure -> {
                    // Clearing started lets the next Loading item take the loading lock again.
                    started = false
                    networkStateManager.removeLoadingLock(stateLock)
                }
                else -> {
                    started = true
                    networkStateManager.removeLoadingLock(stateLock)
                }
            }
            emit(result)
        }
    }
}
