/*
 * Adapts a Store5 store to `DataSource` by passing its `stream` function and the request to
 * `streamWithLogging`.
 */
package store

import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import store2.streamWithLogging
import data.load.LoadResult

class StoreImpl(
    private val store5: Store<Any, Any>,
): DataSource<Any, Any?> {
    override fun stream(
        request: StoreRequest
    ): Flow<LoadResult<Any?>> = streamWithLogging(store5::stream, request)
}
