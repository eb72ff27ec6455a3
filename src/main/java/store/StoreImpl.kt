package store

import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import store2.StoreFlows

/**
 * Each stream goes through StoreFlows, which adds logging around the wrapped store's stream.
 */
class StoreImpl(
    private val store5: Store<Any, out Any>,
): DataSource<Any, Any?> {
    override fun stream(
        request: StoreRequest
    ): Flow<Any?> = StoreFlows.streamWithLogging(store5::stream, request)
}
