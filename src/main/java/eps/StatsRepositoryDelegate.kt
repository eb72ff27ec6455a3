package eps

import repository2.Cache

/**
 * Forwards every stats read to the wrapped repository.
 */
class StatsRepositoryDelegate(
    private val repository: Cache<Any>
) : Cache<Any> by repository
