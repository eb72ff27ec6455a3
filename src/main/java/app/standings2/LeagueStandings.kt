/*
 * Maps the header stream for one tournament stage, requested by SelvaNorKey, into a stream of
 * StandingsKeys for a league-level view. Every result goes through map, so only tournamentId comes
 * from the header. sportId and tournamentStageId come from the constructor, and eventId is always
 * null.
 */
package app.standings2

import app.league.detail.SelvaNorKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import league.detail.SelvaNorHeaderModel
import store.DataSource
import store.StoreRequest

internal class LeagueStandings(
    private val sportId: Int,
    private val tournamentStageId: String,
    private val header: DataSource<SelvaNorKey, SelvaNorHeaderModel>,
    private val networkStateManager: NetworkStateManager,
    private val networkStateLockTag: String,
    private val networkStateLockKey: String,
) : Modifier {

    override fun load(): Flow<LoadResult<StandingsKeys>> = flow {
        // Nothing is requested until the flow is collected. The stream is wrapped by
        // withRetryOnReconnect with a StateLock from the given tag and key.
        header.stream(StoreRequest.Cached(SelvaNorKey(tournamentStageId), false)).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(networkStateLockTag, networkStateLockKey)
        ).collect { loadResult ->
            emit(
                loadResult.map {
                    StandingsKeys(
                        eventId = null,
                        sportId = sportId,
                        tournamentId = it.tournamentId,
                        tournamentStageId = tournamentStageId
                    )
                }
            )
        }
    }

}
