package eps

import repository2.Cache
import stats.StatsData

/**
 * Forwards every Cache<StatsData> call to the wrapped repository.
 */
internal class RepositoryDelegate(
    private val repository: Cache<StatsData>
) : Cache<StatsData> by repository
