package app.player8

import app.result.KmmResult
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the user's players.
 */
interface PlayersStorage {

    suspend fun fetchAllPlayers(): KmmResult<List<PlayerRecord>>

    /**
     * Returns the stored players and empties the store.
     */
    suspend fun refreshAllPlayers(): KmmResult<List<PlayerRecord>>

    /**
     * Returns the player with this id and removes it from the store; fails when there is none.
     */
    suspend fun fetchPlayerById(id: String): KmmResult<PlayerRecord>

    /**
     * With replace, the given players become the whole store; without it they are added to it.
     */
    suspend fun savePlayers(players: List<PlayerRecord>, replace: Boolean = true): KmmResult<Unit>

    fun observePlayer(id: String): Flow<PlayerRecord?>

    fun observeAllPlayers(): Flow<List<PlayerRecord>>

    suspend fun loadPlayerById(id: String): KmmResult<PlayerRecord>
}
