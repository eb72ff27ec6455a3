package app.data.repository

/**
 * Suspending handlers of stored rows: read them all, remove one by id, store a request.
 */
interface ContinuationHandler<T, R> {
    suspend fun handle(): T

    suspend fun handleById(id: Long)

    suspend fun handleRequest(request: R)
}
