/*
 * Checks CacheStore built over a MainDataRepository whose cache never has data. A cached request
 * leads to fetchRefreshed, and its data is returned and then served from the cache on the next
 * read. A fresh request whose refresh fails comes back as a ReadResponse.Error carrying the same
 * failure.
 */
package app.update2

import errors.DataError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.ActiveDaysRequest
import repository2.Origin
import repository2.ReadResponse

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {

    private val failure = DataError.ConnectionError("offline")
    private val refreshedKeys = mutableListOf<String>()

    private val mainData = object : MainDataRepository<String> {
        // The cache path always reports no data, so any data a test sees came through
        // fetchRefreshed.
        override fun fetch(key: String): Flow<Any?> = flowOf(ReadResponse.NoData(Origin.Cache))

        // Records each key it is asked for; the key "down" yields an error and any other key
        // yields data built from the key.
        override fun fetchRefreshed(key: String, refreshMainData: suspend () -> Unit): Flow<Any?> {
            refreshedKeys += key
            return flowOf(if (key == "down") ReadResponse.Error(failure, Origin.Fetcher()) else ReadResponse.Data("stats of $key", Origin.Fetcher()))
        }
    }

    @Test
    fun refreshedMainDataIsServedAndKeptForTheNextRead() = runBlocking {
        val store = CacheStore.create(mainData)

        val first = store.get(ActiveDaysRequest.Cached("p1", refresh = false)).first()
        val second = store.get(ActiveDaysRequest.Cached("p1", refresh = false)).first()

        assertEquals("stats of p1", first.dataOrThrow)
        assertEquals(ReadResponse.Data("stats of p1", Origin.Cache), second)
        // There is only one refresh for two reads: the second read is answered from what the first
        // stored, with Origin.Cache.
        assertEquals(listOf("p1"), refreshedKeys)
    }

    @Test
    fun aFailedRefreshIsReadAsItsFailure() = runBlocking {
        val answer = CacheStore.create(mainData).get(ActiveDaysRequest.Fresh("down")).first()

        assertEquals(failure, (answer as ReadResponse.Error).failure)
    }
}
