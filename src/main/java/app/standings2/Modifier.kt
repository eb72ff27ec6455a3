package app.standings2

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * One source of standings keys (an event's, a league's).
 */
internal interface Modifier {
    fun load(): Flow<LoadResult<StandingsKeys>>
}
