/*
 * Forwards every StatsDto cache call to the wrapped repository through class delegation.
 */
package eps

import repository2.Cache
import stats.StatsDto

class StaticDataDelegate(
    private val repository: Cache<StatsDto>
) : Cache<StatsDto> by repository
