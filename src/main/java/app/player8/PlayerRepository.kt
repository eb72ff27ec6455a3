/*
 * Serves PlayerDao data as PlayerRecord values, wrapping one-shot reads and writes in KmmResult
 * and exposing live Flows. One-shot reads take only the first emission of the DAO's observe flows,
 * which gives the current snapshot.
 */
package app.player8

import app.player3.PlayerDao
import app.player3.PlayerEntity
import app.result.KmmResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Репозиторий, предоставляющий доступ к данным игроков.
 *
 * @property playerDao DAO для работы с данными игроков.
 */
class PlayerRepository(
    private val playerDao: PlayerDao,
) : PlayersStorage {

    override suspend fun fetchAllPlayers(): KmmResult<List<PlayerRecord>> {
        return playerDao.observeAll().first()
            .map { playerEntity -> PlayerRecord(playerEntity) }
            .let { players -> KmmResult.success(players) }
    }

    override suspend fun refreshAllPlayers(): KmmResult<List<PlayerRecord>> {
        // Reads the current list, then clears the table, and returns the list as it was before
        // deletion.
        return playerDao.observeAll().first()
            .let { players -> playerDao.deleteAll().let { players } }
            .map { playerEntity -> PlayerRecord(playerEntity) }
            .let { players -> KmmResult.success(players) }
    }

    override suspend fun fetchPlayerById(id: String): KmmResult<PlayerRecord> {
        return playerDao.observeById(id).firstOrNull()
            ?.let { playerEntity -> PlayerRecord(playerEntity) }
            ?.also { playerDao.deleteById(id) }
            ?.let { playerRecord -> KmmResult.success(playerRecord) }
            ?: KmmResult.failure(Exception("Player not found"))
    }

    override suspend fun savePlayers(
        players: List<PlayerRecord>,
        replace: Boolean
    ): KmmResult<Unit> {
        // When replace is true the DAO's replaceAll is used, otherwise insertAll. Success is
        // returned once that call finishes, and a thrown DAO exception propagates instead of
        // becoming a failure.
        return players.map { player -> PlayerEntity(player.id, player.sportId) }
            .let { playerEntities ->
                when (replace) {
                    true -> playerDao.replaceAll(playerEntities)
                    else -> playerDao.insertAll(playerEntities)
                }
            }
            .let { KmmResult.success(Unit) }
    }

    override fun observePlayer(id: String): Flow<PlayerRecord?> {
        return playerDao.observeById(id)
            .map { playerEntity -> playerEntity?.let { PlayerRecord(it) } }
    }

    override fun observeAllPlayers(): Flow<List<PlayerRecord>> {
        return playerDao.observeAll()
            .map { playerEntities -> playerEntities.map { PlayerRecord(it) } }
    }

    override suspend fun loadPlayerById(id: String): KmmResult<PlayerRecord> {
        // firstOrNull gives null both for an empty flow and for a null first emission, and either
        // case yields the failure.
        return playerDao.observeById(id).firstOrNull()
            ?.let { playerEntity -> PlayerRecord(playerEntity) }
            ?.let { playerRecord -> KmmResult.success(playerRecord) }
            ?: KmmResult.failure(Exception("Player not found"))
    }
}
