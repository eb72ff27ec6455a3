package app.fetch

import MB.HttpClient
import MB.HttpClientConfig
import SB.g_2
import ZB.d
import app.errors.DataError
import app.logging.Logger2
import app.text.b
import app.text.o0_2

internal class HttpFetcher(
    private val httpClient: HttpClient,
    private val logger: Logger2
) : Fetcher {
    override suspend fun fetch(
        url: String,
        headers: Map<String, String>
    ): HttpResponse {
        // Each call derives a client carrying these headers, so headers never leak between calls.
        val client: HttpClient = httpClient.p {
            configureHeaders(headers, this)
        }
        // Any exception in here, the status error included, is reported as a connection error.
        return try {
            val remoteResponse = bC.g_2(
                ZB.d_2().apply {
                    d(url)
                    p(o0_2.b.b())
                },
                client
            )
                .b()

            // Logged only after a response arrives; a failed connection logs just the error.
            logger.info { fetchLogMessage(url) }

            if (!remoteResponse.f().b()) {
                DataError
                    .HttpStatusError(
                        errorMessage = "Failed to fetch data from $url with status ${remoteResponse.f()}",
                    ).also {
                        logger.info { errorLogMessage(it) }
                        throw it
                    }
            }

            FetchedResponse(remoteResponse)
                .also { response ->
                    logger.debug { responseLogMessage(response) }
                }
        } catch (e: Exception) {
            throw DataError
                .ConnectionError("Connection error", e)
                .also {
                    logger.info { errorLogMessage(it) }
                }
        }
    }

    /**
     * Installs the headers as defaults on every request this client makes.
     */
    private fun configureHeaders(headers: Map<String, String>, config: HttpClientConfig<*>) {
        config.l(g_2.b) {
            installHeaders(headers, this)
        }
    }

    private fun installHeaders(headers: Map<String, String>, install: g_2.a_2) {
        headers.forEach { (key, value) ->
            install.a().f(key, value)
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
