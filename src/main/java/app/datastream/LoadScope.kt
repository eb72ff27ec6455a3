package app.datastream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Starts waiting for the first value of one pending update flow, so that MainDataRepository can
 * wait for all of them together.
 */
internal class LoadScope(
    private val flow: Flow<Any>,
) : suspend (CoroutineScope) -> Deferred<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<Any?> = scope.async { flow.firstOrNull() }
}
