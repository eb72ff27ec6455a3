package store

import app.datastream.Timestamped
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Watches what a store holds for a request's key: each change of the cached entry is emitted,
 * null while nothing is cached.
 */
interface StoreOperation {
    fun observeRequest(request: StoreRequest): Flow<LoadResult<Timestamped>>
}
