package persistence

import app.player8.PlayerRecord
import app.player8.PlayersStorage
import app.result.KmmResult

/**
 * Adds one player to the store, keeping the players already there.
 */
suspend fun PlayersStorage.insertPlayer(player: PlayerRecord): KmmResult<Unit> =
    savePlayers(listOf(player), replace = false)
