/*
 * Drives PushPlayersSync against reflection proxies for the push repository and the player
 * storage, recording what each receives. When the push side answers SyncResult.Success, the first
 * limit players are sent, then saved with replace-all, and the callback runs once. When it answers
 * with a failure, the players are still sent, but nothing is saved and the callback is skipped.
 */
package ixrera

import app.player8.PlayerRecord
import app.player8.PlayersStorage
import app.push5.PushNotificationRepository
import app.push5.SyncResult
import app.result.KmmResult
import eu.ralravik.multiplatform.data.favourites.MyPlayer
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PushPlayersSyncTest {

    /**
     * JUnit creates a new instance for each test, so these recordings start empty every time.
     */
    private val sent = mutableListOf<List<Preference>>()
    private val saved = mutableListOf<Pair<List<PlayerRecord>, Boolean>>()
    private var callbacks = 0

    /**
     * Builds a java.lang.reflect.Proxy for interface T that routes every call to answer by method
     * name. args is null for calls without arguments, hence the empty-array fallback.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Suppress("UNCHECKED_CAST")
    private fun sync(serverAnswer: SyncResult, limit: Int, players: List<MyPlayer>) = runBlocking {
        // Only replaceEntities is expected; check throws on any other method and fails the test.
        val push = fake<PushNotificationRepository> { name, args ->
            check(name == "replaceEntities")
            sent += args[0] as List<Preference>
            serverAnswer
        }
        val storage = fake<PlayersStorage> { name, args ->
            check(name == "savePlayers")
            saved += (args[0] as List<PlayerRecord>) to (args[1] as Boolean)
            KmmResult.success(Unit)
        }
        // The callback lambda only counts invocations. limit caps how many players are synced.
        PushPlayersSync(push, storage, { callbacks++ }, limit).syncPlayers(players)
    }

    private val players = listOf(MyPlayer("a", 1), MyPlayer("b", 2), MyPlayer("c", 3))

    @Test
    fun acceptedSyncReplacesTheStoredPlayersWithTheFirstLimitOnes() {
        sync(SyncResult.Success, limit = 2, players = players)
        // With limit 2, only a and b are sent, each Preference carrying that player's id and sport
        // id.
        assertEquals(listOf("a", "b"), sent.single().map { it.notificationEntityId })
        assertEquals(listOf(1, 2), sent.single().map { it.settings?.sportId })
        // The stored list is replaced (true) rather than appended to.
        assertEquals(listOf(PlayerRecord("a", 1), PlayerRecord("b", 2)) to true, saved.single())
        assertEquals(1, callbacks)
    }

    @Test
    fun refusedSyncKeepsTheStoreAndSkipsTheCallback() {
        sync(SyncResult.Failed("down"), limit = 5, players = players)
        // All three players fit under the limit of 5 and are sent even though the server refuses.
        assertEquals(3, sent.single().size)
        assertTrue(saved.isEmpty())
        assertEquals(0, callbacks)
    }
}
