package fetch

import app.fetch.HeaderMap
import app.fetch.HttpResponse
import network.withResponse
import repository2.FetcherResult

/**
 * Reads this response into the repository's fetch result; [read] gets the response headers and
 * the response itself.
 */
suspend fun HttpResponse.executeRequest(read: suspend (HeaderMap, HttpResponse) -> Any): FetcherResult =
    withResponse(this) { response -> read(response.headers(), response) }
