package myplayers

import app.player8.PlayersStorage
import app.result.KmmResult

/**
 * Drops the given player ids from the stored my-players and keeps the rest. When the stored players
 * cannot be read, nothing is written and the read failure is returned.
 */
suspend fun removePlayers(storage: PlayersStorage, ids: List<String>): KmmResult<Unit> {
    val stored = storage.fetchAllPlayers()
    val players = stored.getOrNull()
        ?: return KmmResult.failure(stored.exceptionOrNull() ?: IllegalStateException("my players not readable"))
    return storage.savePlayers(players.filter { it.id !in ids }, replace = true)
}
