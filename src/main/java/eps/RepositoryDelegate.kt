package eps

import repository2.Cache
import stats.BaseTabData

/**
 * Forwards every Cache<BaseTabData> call to the wrapped repository.
 */
internal class RepositoryDelegate(
    private val repository: Cache<BaseTabData>
) : Cache<BaseTabData> by repository
