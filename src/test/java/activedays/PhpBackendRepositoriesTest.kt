package activedays

import app.activedays.ActiveDaysFetcher
import app.fetch.Fetcher
import app.fetch.HeaderMap
import app.fetch.HttpResponse
import clock.TimePoint
import errors.DataError
import feedurl.BillingClient
import feedurl.FeedUrlBuilder
import io.ktor.http.headersOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.util.TimeZone as JavaTimeZone
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import app.sport.model.EventListModel
import app.logging4.Logger2
import logging.LogLevel
import app.selection.LeagueSelection
import repository.PhpBackendEventListRepository

@RunWith(RobolectricTestRunner::class)
class PhpBackendRepositoriesTest {

    /**
     * Captured when the instance is built, before setZone runs, so restoreZone puts back the JVM's
     * own default and later tests do not inherit Prague.
     */
    private val savedZone: JavaTimeZone = JavaTimeZone.getDefault()

    // Header times (GMT) are read as local time: 10:00 GMT is 11:00 in Prague in December.
    @Before
    fun setZone() = JavaTimeZone.setDefault(JavaTimeZone.getTimeZone("Europe/Prague"))

    @After
    fun restoreZone() = JavaTimeZone.setDefault(savedZone)

    /**
     * Day feeds are built on projectUrlPart and update feeds on sharedUrlPart, as the asserted
     * urls show; the lambda gives the builder its current time.
     */
    private val urls = FeedUrlBuilder(
        object : BillingClient {
            override val platformUrlPart = "plat"
            override val projectUrlPart = "https://proj"
            override val sharedUrlPart = "https://shared"
        },
    ) { TimePoint(Instant.parse("2026-12-13T09:00:00Z")) }
    /**
     * Uses the same instant as the url builder, so both agree which day is offset 0.
     */
    private val keys = FeedKeyMapper { TimePoint(Instant.parse("2026-12-13T09:00:00Z")) }
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time and holds
     * urls in fetch order.
     */
    private val requested = mutableListOf<String>()

    /**
     * Every fetch records its url first. The answer may throw, and the thrown DataError reaches
     * the repository as that fetch's failure.
     */
    private fun fetcher(answer: (String) -> HttpResponse) = ActiveDaysFetcher(
        object : Fetcher {
            override suspend fun fetch(url: String, headers: Map<String, String>): HttpResponse {
                requested += url
                return answer(url)
            }
        },
    )

    private fun response(body: String) = object : HttpResponse {
        override suspend fun readBody(): Any = body
        // This Date header is the only one sent; the update tests take the server time from it.
        override fun headers() = HeaderMap(headersOf("Date", "Sun, 13 Dec 2026 09:00:00 GMT"))
    }

    private fun read(repository: CachingRepository, day: LocalDate) = runBlocking {
        repository.load(ActiveDaysRequest.Fresh(FeedKeyMapper.FeedKey.DaySport(day, 1))).first()
    }

    @Test
    fun theDailyFeedOfTheKeysDayIsFetchedAndParsed() {
        val repository = CachingRepository.create(
            urls = urls,
            dataFetcher = fetcher { response("SA÷1¬~ZA÷A: B¬ZU÷lg1¬ZB÷1¬ZC÷h¬ZE÷t¬ZEE÷tt¬ZH÷tp¬ZK÷B¬ZX÷s¬OAJ÷i¬ZAA÷A¬ZAB÷B¬~") },
            feedKeys = keys,
        )

        val answer = read(repository, LocalDate(2026, 12, 12)) as ReadResponse.Data

        // A day one before the clock's day puts -1 in the path after the key's 1; the message
        // argument prints the actual url on failure.
        assertTrue(requested.single(), requested.single().startsWith("https://proj/x/feed/f_1_-1_"))
        assertEquals(setOf("lg1"), (answer.value as EventListModel).leagues.keys)
    }

    @Test
    fun aFailedFetchAnswersWithItsError() {
        val failure = DataError.ConnectionError("offline")
        val repository = CachingRepository.create(urls = urls, dataFetcher = fetcher { throw failure }, feedKeys = keys)

        val answer = read(repository, LocalDate(2026, 12, 13)) as ReadResponse.Error

        assertEquals(failure, answer.failure)
    }

    @Test
    fun updatesAreReadAsRawFeedsWithTheServerTimeAndFetchedAgainOnEveryRead() {
        val repository = DelegatingRepository.create(
            urls = urls,
            dataFetcher = fetcher { response("AA÷ev1¬AG÷3¬~") },
            repositoryBuilderProxy = repository2.ProxyRepositoryBuilder.DEFAULT,
        )

        // Both reads use the same Cached key, and the two identical urls in requested show the
        // second read fetched again instead of reusing the first.
        val first = runBlocking { repository.get(ActiveDaysRequest.Cached(FeedKeyMapper.Update(1), false)).first() }
        runBlocking { repository.get(ActiveDaysRequest.Cached(FeedKeyMapper.Update(1), false)).first() }

        // The body is kept as raw text, and its time is the 09:00 GMT Date header read as Prague
        // local time, UTC+1 in winter, which gives 10:00.
        assertEquals(
            app.sport.model.FeedRawModel(kotlinx.datetime.LocalDateTime(2026, 12, 13, 10, 0), "AA÷ev1¬AG÷3¬~"),
            (first as ReadResponse.Data).value,
        )
        assertEquals(listOf("https://shared/x/feed/u_1_1", "https://shared/x/feed/u_1_1"), requested)
    }

    @Test
    fun theDayFeedIsPassedOnAndThenWithItsUpdateMerged() {
        // Only the url for the clock's own day (offset 0) gets the parsed feed; update and odds
        // urls get an empty body.
        val fetcher = fetcher { url -> response(if (url.contains("/f_1_0_")) "SA÷1¬~ZA÷A: B¬ZU÷lg1¬ZB÷1¬ZC÷h¬ZE÷t¬ZEE÷tt¬ZH÷tp¬ZK÷B¬ZX÷s¬OAJ÷i¬ZAA÷A¬ZAB÷B¬~" else "") }
        val repository = PhpBackendEventListRepository(
            CachingRepository.create(urls, fetcher, keys),
            BasicOddsRepository(urls, fetcher, repository2.ProxyRepositoryBuilder.DEFAULT),
            DelegatingRepository.create(urls, fetcher, repository2.ProxyRepositoryBuilder.DEFAULT),
            FeedRefreshPolicy(keys) { TimePoint(Instant.parse("2026-12-13T09:00:00Z")) },
            { TimePoint(Instant.parse("2026-12-13T09:00:00Z")) },
            keys,
            Logger2("test", LogLevel.Verbose),
            { league, feed -> league.mergeRawFeed(feed) },
            repository2.ProxyRepositoryBuilder.DEFAULT,
        )

        // take(2) stops collecting after the loaded feed and the merged one, so any later emission
        // is never read.
        val (loaded, updated) = runBlocking {
            repository.get(ActiveDaysRequest.Cached(LeagueSelection.Active(1), false)).take(2).toList()
        }.map { (it as ReadResponse.Data).value }

        assertEquals(setOf("lg1"), loaded.leagues.keys)
        // The merged feed's update time equals the update's Date header in local time, which shows
        // the update reached it through the merge lambda.
        assertEquals(kotlinx.datetime.LocalDateTime(2026, 12, 13, 10, 0), updated.lastUpdateDateTime)
        // The update url is fetched after the day feed, as the last request.
        assertEquals("https://shared/x/feed/u_1_1", requested.last())
    }
}
