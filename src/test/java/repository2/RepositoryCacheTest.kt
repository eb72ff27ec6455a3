package repository2

import errors.DataError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class RepositoryCacheTest {

    private val fetched = mutableListOf<String>()

    private fun cache(): Cache<String> = ProxyRepositoryBuilder.createProxy(
        ActiveDaysDataFetcher.create { key: String ->
            fetched += key
            FetcherResult.Data("$key#${fetched.size}")
        }
    ).withTimeout(10.minutes).build()

    private fun Cache<String>.read(request: ActiveDaysRequest) = runBlocking { get(request).first() }

    @Test
    fun aCachedReadFetchesOnAMissAndAnswersFromMemoryOnAHit() {
        val cache = cache()

        val miss = cache.read(ActiveDaysRequest.Cached("a", refresh = false))
        val hit = cache.read(ActiveDaysRequest.Cached("a", refresh = false))

        assertEquals(ReadResponse.Data("a#1", Origin.Fetcher()), miss)
        assertEquals(ReadResponse.Data("a#1", Origin.Cache), hit)
        assertEquals(listOf("a"), fetched)
    }

    @Test
    fun aFreshReadFetchesAgainOverACachedValue() {
        val cache = cache()
        cache.read(ActiveDaysRequest.Cached("a", refresh = false))

        val fresh = cache.read(ActiveDaysRequest.Fresh("a"))

        assertEquals("a#2", fresh.dataOrThrow)
        assertEquals("a#2", cache.read(ActiveDaysRequest.Cached("a", refresh = false)).dataOrThrow)
    }

    @Test
    fun aFailingFetcherAnswersWithTheFailure() {
        val failure = DataError.HttpStatusError("500")
        val cache: Cache<String> = ProxyRepositoryBuilder.createProxy(
            ActiveDaysDataFetcher.create<String> { throw failure }
        ).build()

        val answer = cache.read(ActiveDaysRequest.Fresh("a"))

        assertEquals(failure, (answer as ReadResponse.Error).failure)
    }

    @Test
    fun readResultsFromAFetcherFlowBecomeDataOrErrors() {
        val failure = DataError.ParseError.create()
        val cache: Cache<String> = ProxyRepositoryBuilder.createProxy(
            ActiveDaysDataFetcher.fetcherFor { key: String ->
                flowOf(if (key == "ok") ReadResponse.Data("v", Origin.Disk).toResult() else ReadResponse.Error(failure, Origin.Disk).toResult())
            }
        ).build()

        assertEquals("v", cache.read(ActiveDaysRequest.Fresh("ok")).dataOrThrow)
        assertTrue(cache.read(ActiveDaysRequest.Fresh("bad")).let { it is ReadResponse.Error && it.failure == failure })
    }

    @Test
    fun responsesCollectIntoOneListOnlyWhenAllAreData() {
        val error = ReadResponse.Error(DataError.ParseError.create(), Origin.Cache)

        assertEquals(listOf(1, 2), listOf(ReadResponse.Data(1, Origin.Cache), ReadResponse.Data(2, Origin.Disk)).collect().dataOrThrow)
        assertEquals(error, listOf(ReadResponse.Data(1, Origin.Cache), error).collect())
    }
}
