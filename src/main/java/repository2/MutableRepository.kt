package repository2

import kotlinx.coroutines.flow.Flow

/**
 * A repository that is read through requests, like [Cache], and can also be written to.
 */
interface MutableRepository {
    fun load(request: ActiveDaysRequest): Flow<ReadResponse<Any>>

    /**
     * Writes the request's value under its key; the answer is the write's outcome.
     */
    suspend fun loadWithContext(request: FetchRequest): Any
}
