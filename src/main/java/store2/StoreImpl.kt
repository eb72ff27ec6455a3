/*
 * Adapts a MutableStore keyed and valued by Any to the Store interface, with writes through
 * execute serialized by a mutex per instance and reads delegated unlocked to streamWithLogging.
 */
package store2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import data.load.LoadResult
import store.StoreRequest
import org.mobilenativefoundation.store.store5.MutableStore
import org.mobilenativefoundation.store.store5.StoreWriteRequest

public class StoreImpl(private val store: MutableStore<Any, Any>) : Store {
    private val mutex = Mutex()

    public override suspend fun execute(request: StoreRequest, value: Any) {
        mutex.withLock {
            // The request key must be non-null, or !! throws while the lock is held.
            store.write(StoreWriteRequest.of<Any, Any, Any>(key = request.key!!, value = value))
        }
    }

    public override fun stream(request: StoreRequest): Flow<LoadResult<*>> =
        streamWithLogging<StoreRequest, Any?>({ it -> store.stream<Any>(it) }, request = request)
}
