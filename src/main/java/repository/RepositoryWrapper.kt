package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.FetchResult
import repository2.MutableRepository

/**
 * Delegates every call unchanged to the wrapped repository.
 */
class RepositoryWrapper(
    val repository: MutableRepository,
) : MutableRepository {
    override fun fetch(request: ActiveDaysRequest): Flow<FetchResult> =
        repository.fetch(request)

    /**
     * Suspends until the wrapped repository returns; the result is passed through untyped.
     */
    override suspend fun fetchWithContext(request: FetchRequest): Any? = repository.fetchWithContext(request)
}
