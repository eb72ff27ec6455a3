/*
 * Wraps a single download as a cold flow that emits Loading first, then either the awaited data or
 * an exception failure, all tagged as coming from the fetcher.
 */
package app.download

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.NetworkRequest2

class FetchFlowBuilder(
    private val asyncDownloader: AsyncDownloader
) {
    fun fetchAsFlow(request: NetworkRequest2): Flow<LoadResult<Any>> = flow {
        emit(LoadResult.Loading(FetchSource.Fetcher))
        emit(
            try {
                val download = asyncDownloader.download(request)
                LoadResult.Data(download.await(), FetchSource.Fetcher)
            } catch (t: Exception) {
                LoadResult.Failure.ExceptionFailure(t, FetchSource.Fetcher)
            }
        )
    }
}
