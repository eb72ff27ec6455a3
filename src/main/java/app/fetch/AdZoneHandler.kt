package app.fetch

import errors.DataError
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer
import logging.Logger2
import io.ktor.http.ContentType as HttpContentType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends data requests to the remote service using the shared HTTP client setup.
 */
class AdZoneHandler(
    private val httpClient: HttpClient,
    private val logger: Logger2,
) : AdvertZoneHandlerFactory {
    /**
     * Sends a request to the remote service and converts the response to a typed result.
     *
     * @param serverUrl URL to send the request to.
     * @param kind Type of HTTP operation to perform.
     * @param deserializer Optional response body deserializer.
     * @param headers Additional headers to attach.
     * @param contentType Content type set on the requests.
     * @param onProgress Optional upload progress callback.
     * @return Parsed fetch result.
     */
    override suspend fun fetch(
        serverUrl: String,
        kind: RequestKind,
        deserializer: KSerializer<*>?,
        headers: Map<String, String>,
        contentType: ContentType,
        onProgress: ((Long, Long?) -> Unit)?,
    ): FetchResult {
        // Every exception from building the client, sending the request or parsing becomes a
        // ConnectionError, except cancellation, which is rethrown so it propagates to the caller.
        return try {
            // A fresh client copy is built per call so these headers and this content type apply
            // only to this request, not to the shared client.
            val client = createClient(httpClient, headers, contentType)
            val response = sendRequest(client, serverUrl, kind, onProgress)
            // The operation label ("fetch" or "upload") is passed so status errors name the
            // operation that failed.
            parseResponse(serverUrl, response, kind.operationLabel(), deserializer)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Parse failures inside parseResponse are caught there, so this branch only sees
            // failures outside parsing, such as network or setup errors.
            val connectionError = DataError.ConnectionError("Connection error", ex)
            logger.log { kind.formatConnectionError(connectionError) }
            FetchResult.Error(connectionError)
        }
    }

    /**
     * Installs DefaultRequest so every request from this client copy carries the content type and
     * the extra headers.
     */
    private fun HttpClientConfig<*>.configureClient(
        contentType: ContentType,
        headers: Map<String, String>,
    ) {
        install(DefaultRequest) {
            headers.installHeaders(contentType, this)
        }
    }

    // Sets the content type and copies the provided headers into the client configuration.
    private fun Map<String, String>.installHeaders(
        contentType: ContentType,
        config: DefaultRequest.DefaultRequestBuilder,
    ) {
        // The content type is set before the custom headers, and the headers are appended rather
        // than replacing it.
        config.contentType(contentType.toContentType())
        forEach { (key, value) ->
            config.headers.append(key, value)
        }
    }

    private fun RequestKind.formatConnectionError(error: DataError.ConnectionError): String {
        return "${operationLabel()} error: $error"
    }

    private fun formatParseError(error: DataError.ParseError): String {
        return "Data error: $error"
    }

    private fun formatStatusError(error: DataError.HttpStatusError): String {
        return "Data source error: $error"
    }

    // Creates the request-scoped client copy with plugin setup applied.
    fun createClient(
        client: HttpClient,
        headers: Map<String, String>,
        contentType: ContentType,
    ): HttpClient {
        // config derives a new client from the shared one, which keeps its settings and adds this
        // request's plugin setup.
        return client.config {
            configureClient(contentType, headers)
        }
    }

    // Writes request body content and optionally reports upload progress.
    fun HttpRequestBuilder.writeBody(
        body: Any?,
        onProgress: ((Long, Long?) -> Unit)?,
    ) {
        setBody(body)

        // A listener is installed even when onProgress is null; ProgressReporter then does
        // nothing.
        onUpload(ProgressReporter(onProgress))
    }

    suspend fun sendRequest(
        client: HttpClient,
        url: String,
        kind: RequestKind,
        onProgress: ((Long, Long?) -> Unit)?,
    ): HttpResponse {
        return when (kind) {
            is RequestKind.Fetch -> client.request {
                url(url)
                method = HttpMethod.Get
            }

            is RequestKind.Upload -> client.request {
                // The method is set to POST both before and after the body is written, so the
                // request always goes out as POST.
                method = HttpMethod.Post
                url(url)
                writeBody(kind.body, onProgress)
                method = HttpMethod.Post
            }
        }
    }

    suspend fun parseResponse(
        url: String,
        response: HttpResponse,
        operation: String,
        deserializer: KSerializer<*>?,
    ): FetchResult {
        // Any non-2xx status is returned as HttpStatusError without reading the body or calling
        // the deserializer.
        if (!response.status.isSuccess()) {
            val error = DataError.HttpStatusError("Failed to $operation data, url: $url, status: ${response.status}")
            logger.log { formatStatusError(error) }
            return FetchResult.Error(error)
        }

        return try {
            // Success only wraps the response; the body is decoded later in readBody, so decoding
            // errors are not caught here.
            FetchResult.Success(deserializer, response)
        } catch (ex: Exception) {
            val parseError = DataError.ParseError(
                "Failed to parse data, url: $url, status: ${response.status}",
                ex,
            )
            logger.log { formatParseError(parseError) }
            FetchResult.Error(parseError)
        }
    }

    // Maps the app content type to the HTTP content type.
    fun ContentType.toContentType(): HttpContentType {
        // The when is exhaustive, so adding a ContentType value fails to compile until it is
        // mapped here.
        return when (this) {
            ContentType.APPLICATION_JSON -> HttpContentType.Application.Json
        }
    }

    // Maps the request operation to the label used in error messages.
    fun RequestKind.operationLabel(): String {
        return when (this) {
            is RequestKind.Fetch -> "fetch"
            is RequestKind.Upload -> "upload"
        }
    }

    /**
     * Forwards Ktor upload progress to the optional callback; total is null when the body length
     * is unknown.
     */
    class ProgressReporter(
        private val callback: ((Long, Long?) -> Unit)?,
    ) : ProgressListener {
        override suspend fun onProgress(progress: Long, total: Long?) {
            callback?.invoke(progress, total)
        }
    }


}
