package app.feed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.fetch.AppSettingsStore
import app.fetch.NetworkClient
import app.fetch.QueryExecutor
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import profile.PlayerProfile
import profile.ProfileKey
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ReadResponse
import java.net.InetSocketAddress

/**
 * The graphql feeds' client: once the app has started, FeedStore's queries go through the Koin
 * QueryExecutor (NetworkClient) to the data service URL of the app settings store. With that URL
 * stored as pointing at a local server, the favourite players' profile repository (my_player_repo)
 * asks it for a player's profile and hands out the mapped answer.
 */
@RunWith(RobolectricTestRunner::class)
class FeedStoreQueryTest {
    @Test
    fun playerProfileQueryReachesTheDataServiceAndComesBackMapped() {
        val bodies = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            val answer = """{"data":{"findPlayerProfileByParticipantId":{"player":{"id":"p1","name":"Player One",""" +
                """"gender":"MEN","sportId":1,"images":[],"country":null}}}}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.length.toLong())
            exchange.responseBody.use { it.write(answer.toByteArray()) }
        }
        server.start()
        try {
            val koin = KoinPlatform.getKoin()
            assertTrue(koin.get<QueryExecutor>() is NetworkClient)
            runBlocking {
                koin.get<DataStore<Preferences>>(named("preferences_common.preferences_pb")).edit {
                    it[AppSettingsStore.Keys.DATA_SERVICE_URL_KEY.key] = "http://127.0.0.1:${server.address.port}/graphql"
                }
            }
            val profiles = koin.get<Cache<*>>(named("my_player_repo"))
            val answer = runBlocking {
                withTimeout(30_000) {
                    profiles[ActiveDaysRequest.Fresh(ProfileKey("p1", 2))].first { it !is ReadResponse.NoData }
                }
            }
            assertEquals(answer.toString(), PlayerProfile("p1", 1, "Player One", "MEN", null, null), answer.dataOrNull())
            assertTrue(bodies.toString(), bodies.single().contains("PlayerProfileQuery"))
        } finally {
            server.stop(0)
        }
    }
}
