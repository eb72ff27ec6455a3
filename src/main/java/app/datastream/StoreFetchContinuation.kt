package app.datastream

import data.load.LoadResult
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a fetched result, either as a cache entry or together with its version,
 * and then publishes it.
 */
internal class StoreFetchContinuation(
    private val fromSource: AtomicReference<Boolean?>,
    private val repo: MainDataRepository,
    private val key: UpdateDataKey,
    private val name: AtomicReference<String?>,
    private val text: String?,
    private val isPush: Boolean,
    private val timestamp: AtomicReference<Long?>,
    private val result: LoadResult<UpdateData>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * fromSource and timestamp are read when this runs, not when it is built, so they must be set
     * by then; a null in either throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (fromSource.get()!!) {
            repo.writeCacheEntry(key, name.get())
        } else {
            repo.storeWithVersion(key, text, isPush, timestamp.get()!!)
        }
        // Publishing happens only after the store call returns, so observers never see a result
        // that was not yet written.
        repo.publishState(fromSource.get()!!, result)
    }
}
