package app.fetch

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.url
import errors.DataError
import app.logging4.Logger2
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class HttpFetcher(
    private val httpClient: HttpClient,
    private val logger: Logger2
) : Fetcher {
    override suspend fun fetch(
        url: String,
        headers: Map<String, String>
    ): HttpResponse {
        // Each call derives a client carrying these headers, so headers never leak between calls.
        val client: HttpClient = httpClient.config {
            configureHeaders(headers, this)
        }
        // Any exception in here, the status error included, is reported as a connection error.
        return try {
            val remoteResponse = io.ktor.client.statement.HttpStatement(
                io.ktor.client.request.HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Get
                },
                client
            )
                .execute()

            // Logged only after a response arrives; a failed connection logs just the error.
            logger.info(fetchLogMessage(url))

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
        } catch (e: Exception) {
            throw DataError
                .ConnectionError("Connection error", e)
                .also {
                    logger.info(errorLogMessage(it))
                }
        }
    }

    /**
     * Installs the headers as defaults on every request this client makes.
     */
    private fun configureHeaders(headers: Map<String, String>, config: HttpClientConfig<*>) {
        config.install(DefaultRequest) {
            installHeaders(headers, this)
        }
    }

    private fun installHeaders(headers: Map<String, String>, install: DefaultRequest.DefaultRequestBuilder) {
        headers.forEach { (key, value) ->
            install.headers.append(key, value)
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
