package store2

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import store.StoreRequest

/**
 * A store that can be written as well as read: [execute] writes a value under the request's key,
 * and [stream] reads the key as the request asks, as [LoadResult]s.
 */
public interface Store {
    public suspend fun execute(request: StoreRequest, value: Any)

    public fun stream(request: StoreRequest): Flow<LoadResult<*>>
}
