/*
 * A Runner that does nothing. run ignores the request and cache and returns Unit, and
 * observeRequest gives an empty flow that completes without emitting.
 */
package app.draw

import app.datastream.Runner
import app.datastream.Timestamped
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import store.StoreRequest

class NoOpResponder : Runner {
    override suspend fun run(request: StoreRequest, cached: Any?): Any? {
        // NoOp
        return Unit
    }

    override fun observeRequest(request: StoreRequest): Flow<LoadResult<Timestamped>> = emptyFlow()
}
