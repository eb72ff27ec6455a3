package app.update2

import kotlinx.coroutines.flow.Flow

/**
 * Keyed reads of data that is kept up to date: [fetch] reads what is kept for a key,
 * [fetchRefreshed] reads it while its updates are merged in, calling [refreshMainData] when the
 * whole value has to be loaded again. Both flows carry repository2 ReadResponses.
 */
interface MainDataRepository<K> {
    fun fetch(key: K): Flow<Any?>

    fun fetchRefreshed(key: K, refreshMainData: suspend () -> Unit): Flow<Any?>
}
