package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.FetchResult

/**
 * Passes requests straight to the given cache; a null flow is returned as is.
 */
class ForwardingSource(
    val source: Cache,
) : Cache {
    override fun fetch(request: ActiveDaysRequest): Flow<FetchResult>? =
        source.fetch(request)
}
