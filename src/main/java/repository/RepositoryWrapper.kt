/*
 * Pass-through repository: load and loadWithContext both go directly to the wrapped repository and
 * return its results.
 */
package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.ReadResponse

class RepositoryWrapper(
    val repository: MutableRepository,
) : MutableRepository {
    override fun load(request: ActiveDaysRequest): Flow<ReadResponse<Any>> =
        repository.load(request)

    /**
     * The caller suspends for as long as the wrapped repository does.
     */
    override suspend fun loadWithContext(request: FetchRequest): Any = repository.loadWithContext(request)
}
