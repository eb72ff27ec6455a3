/*
 * Repository that delegates both flow loading and suspending context loads to the wrapped
 * repository, adding nothing of its own.
 */
package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.ReadResponse

class RepositoryRelay(
    val repository: MutableRepository,
) : MutableRepository {
    override fun load(request: ActiveDaysRequest): Flow<ReadResponse<Any>> =
        repository.load(request)

    /**
     * Suspends until the wrapped repository returns its result.
     */
    override suspend fun loadWithContext(request: FetchRequest): Any = repository.loadWithContext(request)
}
