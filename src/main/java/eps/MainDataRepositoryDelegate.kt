/*
 * Forwards every MainDataRepository call for StatsDetailKey to the wrapped repository through
 * class delegation.
 */
package eps

import app.update2.MainDataRepository
import app.keys.StatsDetailKey

class MainDataRepositoryDelegate(
    private val repository: MainDataRepository<StatsDetailKey>
) : MainDataRepository<StatsDetailKey> by repository
