/*
 * Chooses a StandingsKeys source from the StandingsType given at construction and returns that
 * source's load() flow. Event mode reads "eventId" from saved state and streams the duel store.
 * League mode reads "sportId" and "tournamentStageId" and streams the header store. Each
 * createFlow call builds a new source.
 */
package app.standings2

import app.draw.EventDetailDataFactory
import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import viewstate.SaveStateWrapper

internal class StandingsProvider(
    private val saveStateWrapper: SaveStateWrapper,
    private val standingsType: StandingsType
) : StandingsKeysResolver {

    override fun createFlow(
        repositoryProvider: EventDetailDataFactory,
        networkStateManager: NetworkStateManager,
        networkStateLockTag: String,
        networkStateLockKey: String
    ): Flow<LoadResult<StandingsKeys>> =
        when (standingsType) {
            StandingsType.Event -> {
                // Saved state must hold a String under "eventId", because the cast throws if the
                // value is missing or has another type.
                EventStandings(
                    eventId = saveStateWrapper.get("eventId") as String,
                    repositoryProvider = repositoryProvider,
                    networkStateManager = networkStateManager,
                    networkStateLockTag = networkStateLockTag,
                    networkStateLockKey = networkStateLockKey,
                )
            }
            StandingsType.League -> {
                LeagueStandings(
                    sportId = ((saveStateWrapper.get("sportId") as Number).toInt()),
                    tournamentStageId = saveStateWrapper.get("tournamentStageId") as String,
                    header = repositoryProvider.getSelvaNorStore().header,
                    networkStateManager = networkStateManager,
                    networkStateLockTag = networkStateLockTag,
                    networkStateLockKey = networkStateLockKey
                )
            }
        }.load()
}
