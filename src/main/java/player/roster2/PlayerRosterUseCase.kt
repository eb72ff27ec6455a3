package player.roster2

import app.actions.ignoreAction
import app.errors.DataError
import app.logging.Logger2
import app.preferences.PreferenceKey
import app.preferences.UserPreferences
import app.state3.ActionHandler
import app.state3.ViewState.ErrorState
import app.state3.ViewState.SuccessState
import app.storage.PlayersStorage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse

class PlayerRosterUseCase(
    private val repository: Cache,
    private val config: Config,
    private val componentsFactory: ComponentsFactory,
    private val myPlayersStorage: PlayersStorage,
    private val logger: Logger2,
    userPreferences: UserPreferences,
) : ActionHandler {
    private val preferences = userPreferences.observe(PreferenceKey.Group)

    /**
     * A new player list or group preference cancels the in-flight per-player fetches and restarts
     * them, so stale results are never emitted.
     */
    override fun stream() = myPlayersStorage.observePlayers().combine(preferences) { playersSelection, groupSettings ->
        playersSelection to groupSettings
    }.transformLatest { (players, preferences) ->

        var error = 0
        // One flow per player, fetched with showError off so failures surface here as counted,
        // logged nulls rather than as UI errors.
        val pleasePlayerActiveDays = players.map {
            repository.fetch(
                ActiveDaysRequest.Params(
                    it.toPlayerRequest(config.projectTypeId),
                    showError = false
                )
            ).map { result ->
                when (result) {
                    is ReadResponse.Data -> result.value
                    is ReadResponse.Error -> {
                        error++
                        logger.log(result.failure.toString())
                        null
                    }
                    else -> null
                }
            }
        }

        // combine over an empty list would never emit, so an empty roster needs its own
        // single-value flow.
        if (pleasePlayerActiveDays.isEmpty()) {
            flowOf(SuccessState(Unit, componentsFactory.emptyState()))
        } else {
            combine(pleasePlayerActiveDays) { players ->
                val playerList = players.toList()
                // Only when every player failed is the whole roster an error; partial failures
                // still render, with the count passed to rosterState.
                if (error == players.size && error > 0) {
                    ErrorState.DataError(
                        data = Unit,
                        componentsFactory.errorState(),
                        error = DataError.ParseError.create()
                    )
                } else if (playerList.isNotEmpty()) {
                    SuccessState(
                        Unit,
                        componentsFactory.rosterState(
                            playerList,
                            config.playersCountMax,
                            config.playersCountWarning,
                            error,
                            preferences
                        )
                    )
                } else {
                    SuccessState(Unit, componentsFactory.emptyState())
                }
            }
        }.let { emitAll(it) }
    }

    /**
     * Any action passed to handle ends here, after ignoreAction.
     */
    suspend fun fetchPlayers(action: Roster.Action?): Unit = TODO()

    override suspend fun handle(action: Any?) {
        fetchPlayers(ignoreAction(action))
    }

    data class Config(val projectTypeId: Int, val playersCountWarning: Int, val playersCountMax: Int)
}
