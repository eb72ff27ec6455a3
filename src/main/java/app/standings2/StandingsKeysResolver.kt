package app.standings2

import app.draw.EventDetailDataFactory
import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Resolves the standings keys of a screen; its loads are retried under the lock (stateKey,
 * stateLockKey).
 */
interface StandingsKeysResolver {
    fun createFlow(
        repositoryProvider: EventDetailDataFactory,
        networkStateManager: NetworkStateManager,
        stateKey: String,
        stateLockKey: String
    ): Flow<LoadResult<StandingsKeys>>
}
