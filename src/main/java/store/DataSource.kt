package store

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * A cached source of values keyed by [K]: each request streams what the store holds for the
 * request's key and, as the request asks, what a fetch brings, as [LoadResult]s.
 */
interface DataSource<in K, out V> {
    fun stream(request: StoreRequest): Flow<LoadResult<V>>

    /**
     * Streams a fresh read of [key], skipping what the store holds.
     */
    fun fetch(key: K): Flow<LoadResult<V>> = stream(StoreRequest.Fresh(key))
}
