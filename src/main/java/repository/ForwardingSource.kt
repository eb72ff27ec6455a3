/*
 * Cache that passes each get request to the wrapped source and returns that source's flow as is.
 */
package repository

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse

class ForwardingSource(
    val source: Cache<Any>,
) : Cache<Any> {
    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> =
        source.get(request)
}
