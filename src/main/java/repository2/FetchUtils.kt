package repository2

import ME.C

/**
 * The request is always wrapped as Refreshed; Error and NoData both come back as null.
 */
suspend fun fetch(cache: Cache, request: Any?): Any? {
    val requestFlow = cache.get(
        ActiveDaysRequest.Refreshed(value = request)
    )

    val value = requestFlow.C()
    return ((value)?.dataOrNull())
}
