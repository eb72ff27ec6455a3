/*
 * Checks how RepositoryCollector reads its key from a cache and turns each response into a view
 * state. The fake cache records every request and replays the given responses; the mapper
 * upper-cases data and throws an HTTP status error for the word bad, so one response can be made
 * to fail in mapping.
 */
package app.state3

import errors.DataError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.Origin
import repository2.ReadResponse

@RunWith(RobolectricTestRunner::class)
class RepositoryCollectorTest {

    private val requests = mutableListOf<ActiveDaysRequest>()

    private fun collector(vararg responses: ReadResponse<String>) = RepositoryCollector(
        repositoryKey = "key",
        repository = object : Cache<String> {
            override fun get(request: ActiveDaysRequest): Flow<ReadResponse<String>> {
                requests += request
                return flowOf(*responses)
            }
        },
        componentFactory = object : DataMapper<String, String> {
            override fun map(data: String): String =
                if (data == "bad") throw DataError.HttpStatusError("500") else data.uppercase()
        },
    )

    @Test
    fun dispatchFetchesTheKeyFresh() {
        // dispatch asks for the key fresh; the response does not matter, only the recorded request
        // is checked.
        runBlocking { collector(ReadResponse.NoData(Origin.Cache)).dispatch(Unit) }

        assertEquals(listOf(ActiveDaysRequest.Fresh("key")), requests)
    }

    @Test
    fun streamTurnsEachResponseIntoOneViewState() {
        val connection = DataError.ConnectionError("offline")
        val states = runBlocking {
            collector(
                ReadResponse.Data("ok", Origin.Cache),
                ReadResponse.Data("bad", Origin.Cache),
                ReadResponse.Error(connection, Origin.Cache),
                ReadResponse.NoData(Origin.Cache),
            ).stream().toList()
        }

        // stream makes one cached request with false as its second argument, then maps the four
        // responses in order: mapped data to Success, a mapping failure to a source error, the
        // connection error passed through, and no data to a data error with a parse message.
        assertEquals(listOf(ActiveDaysRequest.Cached("key", false)), requests)
        assertEquals(ViewState.Success(Unit, "OK"), states[0])
        assertTrue(states[1] is ViewState.ErrorState.Source)
        assertEquals(connection, (states[2] as ViewState.ErrorState.Connection).failure)
        assertEquals("Failed to parse data", (states[3] as ViewState.ErrorState.Data).failure.message)
        assertEquals(4, states.size)
    }
}
