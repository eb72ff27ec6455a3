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
import x6.f_2
import x6.h_2
import x6.i_2
import x6.k_2
import java.util.concurrent.CancellationException

class HttpNetworkClient(private val client: HttpClient) : H6.c_2 {

    private var closed: Boolean = false

    override suspend fun R1(request: i_2): k_2 {
        try {

            val connectionBuilder = HttpRequestBuilder()

            connectionBuilder.url(request.d())

            connectionBuilder.method = when (request.c()) {
                h_2.Get -> HttpMethod.Get
                h_2.Post -> HttpMethod.Post
            }

            for (header: f_2 in request.b())
                connectionBuilder.header(header.a(), header.b())

            val body = request.a()

            if (body != null) {
                connectionBuilder.header(HttpHeaders.ContentType, body.contentType)

                // The body is written into a buffer and read back as UTF-8 text, so it is sent as
                // a string.
                val string = Buffer().apply {
                    body.a(this); }
                    .readUtf8()

                connectionBuilder.setBody(string)
            }

            val response = client.request(connectionBuilder)

            // The whole response body is read into memory.
            val responseBuffer = Buffer().write(response.body<ByteArray>())

            return k_2.a_2(response.status.value)
                .b(responseBuffer)
                .a(response.headers.flattenEntries()
                    .map { (key, value) -> f_2(key, value) })
                .c()
        } catch (error: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation is not wrapped as a
            // network error.
            throw error
        } catch (error: Throwable) {
            // Every other failure becomes C6.c_2, keeping the original throwable as cause.
            throw C6.c_2(error.message, error)
        }
    }

    /**
     * Only the first call closes the client.
     */
    override fun close() {
        if (closed.not()) {
            client.close()
            closed = true
        }
    }
}
