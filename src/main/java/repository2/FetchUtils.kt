package repository2

import kotlinx.coroutines.flow.firstOrNull

/**
 * The request is always wrapped as Fresh; Error and NoData both come back as null.
 */
suspend fun fetch(cache: Cache, request: Any?): Any? {
    val requestFlow = cache.get(
        ActiveDaysRequest.Fresh(key = request)
    )

    val value = requestFlow.firstOrNull()
    return ((value)?.dataOrNull())
}
