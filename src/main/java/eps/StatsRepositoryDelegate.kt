package eps

import app.update2.StatsDataRepository

/**
 * Forwards every StatsDataRepository call to the wrapped repository.
 */
class StatsRepositoryDelegate(
    private val repository: StatsDataRepository
) : StatsDataRepository by repository
