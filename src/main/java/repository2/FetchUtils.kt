package repository2

import kotlinx.coroutines.flow.firstOrNull

/**
 * The request is always wrapped as Fresh; Error and NoData both come back as null.
 */
suspend fun <T> fetch(cache: Cache<T>, request: Any?): T? {
    val requestFlow = cache.get(
        ActiveDaysRequest.Fresh(key = request)
    )

    val value = requestFlow.firstOrNull()
    return ((value)?.dataOrNull())
}
