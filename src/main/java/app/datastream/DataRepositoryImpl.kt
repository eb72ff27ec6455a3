/*
 * Adapts a Store to Runner: requests are executed through it, and its streamed results are cast to
 * Timestamped.
 */
package app.datastream

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import kotlinx.coroutines.flow.map
import store2.Store

class DataRepositoryImpl(
    val mutableRepository: Store
) : Runner {
    override suspend fun run(request: StoreRequest, executor: Any?) {
        // A null executor throws here rather than reaching the store.
        mutableRepository.execute(request, executor!!)
    }

    override fun observeRequest(request: StoreRequest): Flow<LoadResult<Timestamped>> {
        return mutableRepository.stream(request).map { result -> result.map { it as Timestamped } }
    }
}
