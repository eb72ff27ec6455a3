package store

/**
 * Loads the value for one key from its source: a feed's text, or the model a query returns. A
 * store calls it on a cache miss or refresh; failures are thrown to the store.
 */
fun interface StringFetcher<in K, out V> {
    suspend fun fetch(key: K): V
}
