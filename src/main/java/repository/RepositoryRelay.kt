package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.FetchResult
import repository2.MutableRepository

/**
 * Relays both fetch calls directly to the given repository without changing requests or results.
 */
class RepositoryRelay(
    val repository: MutableRepository,
) : MutableRepository {
    override fun fetch(request: ActiveDaysRequest): Flow<FetchResult> =
        repository.fetch(request)

    override suspend fun fetchWithContext(request: FetchRequest): Any? = repository.fetchWithContext(request)
}
