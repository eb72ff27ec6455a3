package repository2

import kotlinx.coroutines.flow.Flow

/**
 * A keyed repository read through requests: the request's variant says whether the memory cache,
 * the source of truth or a fresh fetch answers, and every answer arrives as a [ReadResponse] that
 * names its origin.
 */
interface Cache<out T> {
    operator fun get(request: ActiveDaysRequest): Flow<ReadResponse<T>>
}
