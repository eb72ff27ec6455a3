package app.activedays

import app.fetch.Fetcher
import app.fetch.HttpResponse

/**
 * Loads the php-backend feeds: plain GET requests without extra headers.
 */
class ActiveDaysFetcher(private val fetcher: Fetcher) {

    suspend fun fetch(url: String): HttpResponse = fetcher.fetch(url, emptyMap())
}
