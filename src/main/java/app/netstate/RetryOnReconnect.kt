package app.netstate

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * [flow] with [withRetryOnReconnect] applied, for callers that hand the flow in first.
 */
fun <T> withRetryOnReconnect(
    flow: Flow<LoadResult<T>>,
    networkStateManager: NetworkStateManager,
    stateLock: StateLockRegistry.StateLock
): Flow<LoadResult<T>> = flow.withRetryOnReconnect(networkStateManager, stateLock)
