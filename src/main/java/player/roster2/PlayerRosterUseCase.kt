/*
 * Turns the stored player list and the group preference into a stream of view states. Each new
 * players-and-preference emission starts a fresh pass and cancels the previous one. In each pass,
 * every player becomes a cached active-days read mapped to a (profile, failed) pair, and the pairs
 * are merged into an error, roster or empty state.
 */
package player.roster2

import app.actions.ignoreAction
import errors.DataError
import app.logging4.Logger2
import app.preferences.PreferenceKey
import app.preferences.UserPreferences
import app.state3.ActionHandler
import app.state3.ViewState.ErrorState
import app.state3.ViewState.Success as SuccessState
import app.player8.PlayersStorage
import kotlinx.coroutines.flow.combine
import profile.PlayerProfile
import widgets.RosterWidget
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse

class PlayerRosterUseCase(
    private val repository: Cache<PlayerProfile>,
    private val config: Config,
    private val componentsFactory: ComponentsFactory,
    private val myPlayersStorage: PlayersStorage,
    private val logger: Logger2,
    userPreferences: UserPreferences,
) : RosterWidget {
    /**
     * Observed once, at construction, and reused each time stream is collected.
     */
    private val preferences = userPreferences.observe(PreferenceKey.Group)

    override fun stream() = myPlayersStorage.observeAllPlayers().combine(preferences) { playersSelection, groupSettings ->
        playersSelection to groupSettings
    }.transformLatest { (players, preferences) ->

        var error = 0
        val pleasePlayerActiveDays = players.map {
            // Reads through the cache with refresh set to false. The request is built from the
            // player and the configured project type.
            repository.get(
                ActiveDaysRequest.Cached(
                    it.toPlayerRequest(config.projectTypeId),
                    refresh = false
                )
            ).map { result ->
                when (result) {
                    is ReadResponse.Data -> result.value to false
                    is ReadResponse.Error -> {
                        // A failed read is logged and flagged, but it adds no profile to the
                        // roster.
                        logger.error(result.failure.toString())
                        null to true
                    }
                    else -> null to false
                }
            }
        }

        // With no stored players there are no flows to combine, so an empty state is emitted
        // directly.
        if (pleasePlayerActiveDays.isEmpty()) {
            flowOf(SuccessState(Unit, componentsFactory.createEmptyState()))
        } else {
            // combine waits until every per-player flow has emitted once. After that it re-emits
            // with the latest pair from each flow on every update.
            combine(pleasePlayerActiveDays) { players ->
                error = players.count { it.second }
                val playerList = players.mapNotNull { it.first }
                // The error state is chosen only when every read failed. For example, 3 players
                // with 3 errors give an error state, while 3 players with 1 error and 2 profiles
                // give a roster with an error count of 1.
                if (error == players.size && error > 0) {
                    ErrorState.Data(
                        state = Unit,
                        componentsFactory.createErrorState(),
                        failure = DataError.ParseError.create()
                    )
                } else if (playerList.isNotEmpty()) {
                    SuccessState(
                        Unit,
                        componentsFactory.createRosterState(
                            playerList,
                            config.playersCountMax,
                            config.playersCountWarning,
                            error,
                            preferences
                        )
                    )
                } else {
                    // Reached when at least one read did not fail and none returned a profile.
                    SuccessState(Unit, componentsFactory.createEmptyState())
                }
            }
        }.let { emitAll(it) }
    }

    suspend fun fetchPlayers(action: WidgetWrapper.Intent2?): Unit = TODO()

    override suspend fun handle(action: WidgetWrapper.Intent2?) {
        fetchPlayers(ignoreAction(action))
    }

    data class Config(val projectTypeId: Int, val playersCountWarning: Int, val playersCountMax: Int)
}
