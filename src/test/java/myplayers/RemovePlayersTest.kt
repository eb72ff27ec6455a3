/*
 * Tests removePlayers against a proxied PlayersStorage. The function reads all stored players,
 * drops the listed ids and saves the rest with replace-all. A failed read returns before anything
 * is written.
 */
package myplayers

import app.player8.PlayerRecord
import app.player8.PlayersStorage
import app.result.KmmResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RemovePlayersTest {

    private val saved = mutableListOf<Pair<List<PlayerRecord>, Boolean>>()

    @Suppress("UNCHECKED_CAST")
    private fun storage(stored: KmmResult<List<PlayerRecord>>): PlayersStorage =
        Proxy.newProxyInstance(PlayersStorage::class.java.classLoader, arrayOf(PlayersStorage::class.java)) { _, method, args ->
            when (method.name) {
                "fetchAllPlayers" -> stored
                "savePlayers" -> {
                    saved += (args[0] as List<PlayerRecord>) to (args[1] as Boolean)
                    KmmResult.success(Unit)
                }
                else -> error(method.name)
            }
        } as PlayersStorage

    @Test
    fun keepsThePlayersNotListedAndReplacesTheStore() = runBlocking {
        val result = removePlayers(
            storage(KmmResult.success(listOf(PlayerRecord("a", 1), PlayerRecord("b", 2), PlayerRecord("c", 1)))),
            listOf("b", "x"),
        )
        assertTrue(result.isSuccess)
        // Exactly one save happens, holding the two remaining players with replaceAll true.
        assertEquals(listOf(listOf(PlayerRecord("a", 1), PlayerRecord("c", 1)) to true), saved)
    }

    @Test
    fun writesNothingWhenTheStoreCannotBeRead() = runBlocking {
        val result = removePlayers(storage(KmmResult.failure(IllegalStateException("db"))), listOf("a"))
        // The read failure comes back as the function's result.
        assertTrue(result.isFailure)
        assertTrue(saved.isEmpty())
    }
}
