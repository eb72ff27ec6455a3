/*
 * Performs one GET request with per-call headers through a shared Ktor client and wraps the result
 * as a FetchedResponse. A non-2xx status becomes an HttpStatusError, but the surrounding catch
 * then rewraps it. As a result, callers see a ConnectionError for every failure except
 * cancellation. Each outcome is logged at info level, and a successful response is also logged
 * lazily at debug level.
 */
package app.fetch

import io.ktor.client.HttpClient
import io.ktor.client.request.url
import errors.DataError
import app.logging4.Logger2
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

internal class HttpFetcher(
    private val httpClient: HttpClient,
    private val logger: Logger2
) : Fetcher {
    override suspend fun fetch(
        url: String,
        headers: Map<String, String>
    ): HttpResponse {
        // The headers are set on this request only, so they never leak between calls and no client
        // is derived (and left open) per call.
        val client: HttpClient = httpClient
        // Any exception in here other than cancellation, the status error included, is reported as a connection error.
        return try {
            // A fresh HttpRequestBuilder per call keeps the URL, method and headers local to this
            // statement, and execute suspends until the response arrives.
            val remoteResponse = io.ktor.client.statement.HttpStatement(
                io.ktor.client.request.HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Get
                    // append adds to any earlier value for the same name instead of replacing it.
                    headers.forEach { (key, value) -> this.headers.append(key, value) }
                },
                client
            )
                .execute()

            logger.info(fetchLogMessage(url))

            // isSuccess accepts 200 through 299, so a 304 or a 404 lands here.
            if (!remoteResponse.status.isSuccess()) {
                DataError
                    .HttpStatusError(
                        message = "Failed to fetch data from $url with status ${remoteResponse.status}",
                    ).also {
                        logger.info(errorLogMessage(it))
                        throw it
                    }
            }

            FetchedResponse(remoteResponse)
                .also { response ->
                    logger.debugLazy { responseLogMessage(response) }
                }
        } catch (e: CancellationException) {
            // Rethrown unchanged so that coroutine cancellation is not reported as a connection
            // error.
            throw e
        } catch (e: Exception) {
            throw DataError
                .ConnectionError("Connection error", e)
                .also {
                    logger.info(errorLogMessage(it))
                }
        }
    }

    private fun fetchLogMessage(url: String): String =
        "Fetch url: $url"

    private fun responseLogMessage(response: HttpResponse): String =
        "Fetcher resp: $response"

    private fun errorLogMessage(error: DataError.HttpStatusError): String =
        "Fetcher err: $error"

    private fun errorLogMessage(error: DataError.ConnectionError): String =
        "Fetcher err: $error"
}
