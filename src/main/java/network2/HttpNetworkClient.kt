/*
 * Adapts a Ktor HttpClient to Apollo's HttpEngine. Each Apollo request is rebuilt as a Ktor
 * request with the same URL, method, headers and body, and then sent. The response is read fully
 * into memory before being wrapped as an Apollo response, so nothing is streamed to the caller.
 */
package network2

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.flattenEntries
import okio.Buffer
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpMethod as ApolloHttpMethod
import com.apollographql.apollo.api.http.HttpRequest as ApolloHttpRequest
import com.apollographql.apollo.api.http.HttpResponse as ApolloHttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine
import java.util.concurrent.CancellationException

class HttpNetworkClient(private val client: HttpClient) : HttpEngine {

    /**
     * Records that close() has run, so the underlying client is closed only once.
     */
    private var closed: Boolean = false

    override suspend fun execute(request: ApolloHttpRequest): ApolloHttpResponse {
        try {

            val connectionBuilder = HttpRequestBuilder()

            connectionBuilder.url(request.url)

            // The when covers every Apollo method, so no else branch is needed.
            connectionBuilder.method = when (request.method) {
                ApolloHttpMethod.Get -> HttpMethod.Get
                ApolloHttpMethod.Post -> HttpMethod.Post
            }

            for (header: HttpHeader in request.headers)
                connectionBuilder.header(header.name, header.value)

            val body = request.body

            if (body != null) {
                // The content type comes from the body object rather than from request.headers, so
                // every request with a body gets one.
                connectionBuilder.header(HttpHeaders.ContentType, body.contentType)

                // The body is written completely into an okio Buffer and then decoded as UTF-8
                // text, which Ktor sends as a string.
                val string = Buffer().apply {
                    body.writeTo(this); }
                    .readUtf8()

                connectionBuilder.setBody(string)
            }

            val response = client.request(connectionBuilder)

            // The entire response body is read as bytes here, so the Ktor response is fully
            // consumed before the status and headers are copied.
            val responseBuffer = Buffer().write(response.body<ByteArray>())

            return ApolloHttpResponse.Builder(response.status.value)
                .body(responseBuffer)
                .addHeaders(response.headers.flattenEntries()
                    .map { (key, value) -> HttpHeader(key, value) })
                .build()
        } catch (error: CancellationException) {
            // Cancellation is rethrown as is, so a cancelled coroutine is not reported as a
            // network failure.
            throw error
        } catch (error: Throwable) {
            // Every other failure becomes ApolloNetworkException, keeping the original throwable as cause.
            throw ApolloNetworkException(error.message, error)
        }
    }

    override fun close() {
        if (closed.not()) {
            client.close()
            closed = true
        }
    }
}
