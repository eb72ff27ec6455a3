/*
 * Turns the cached duel stream for one event into a stream of StandingsKeys, emitting one value
 * per store result. A result that carries data becomes a Data value built from the event's league
 * ids, keeping the result's origin. Any other result is re-typed through copyResponse.
 */
package app.standings2

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import store.StoreRequest
import viewstate.copyResponse

internal class EventStandings(
    private val eventId: String,
    private val repositoryProvider: EventDetailDataFactory,
    private val networkStateManager: NetworkStateManager,
    private val networkStateLockTag: String,
    private val networkStateLockKey: String,
) : Modifier {

    /**
     * Built once per instance from eventId, so every load() call asks the store for the same key.
     */
    private val eventKey = EventKey(eventId)

    override fun load(): Flow<LoadResult<StandingsKeys>> = flow {
        // The flow is cold, so the store is only streamed once a collector starts.
        // withRetryOnReconnect gets a StateLock built from the tag and key passed in.
        repositoryProvider.getDuelStore().duelBase.stream(StoreRequest.Cached(eventKey, false)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(networkStateLockTag, networkStateLockKey)
        ).collect { result ->
            emit(
                result.getDataOrNull()
                    ?.let { event ->
                        val tournamentId = event.league.tournamentId
                        val tournamentStageId = event.league.tournamentStageId

                        LoadResult.Data(
                            value = StandingsKeys(
                                eventId = eventId,
                                sportId = event.sportId,
                                tournamentId = tournamentId,
                                tournamentStageId = tournamentStageId,
                            ),
                            origin = result.origin
                        )
                    } ?: result.copyResponse<StandingsKeys>()
            )
        }
    }

}
