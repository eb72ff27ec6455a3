package store

import kotlinx.coroutines.flow.Flow

/**
 * A cached source of values keyed by [K]: each request streams what the store holds for the
 * request's key and, as the request asks, what a fetch brings.
 */
interface DataSource<K, out V> {
    fun stream(request: StoreRequest): Flow<V>
}
