package app.datastream

import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import store2.MutableRepository

class DataRepositoryImpl(
    val mutableRepository: MutableRepository
) : Runner {
    /**
     * Delegates straight to the mutable repository. This class adds no behaviour of its own.
     */
    override suspend fun run(request: StoreRequest, executor: StreamExecutor?) {
        mutableRepository.run(request, executor)
    }

    override fun observeRequest(request: StoreRequest): Flow<Timestamped?> {
        return mutableRepository.observeRequest(request)
    }
}
