/*
 * Downloads over one Ktor client per instance, which logs headers through ErrorReporter, times out
 * after 60 seconds and throws on non-2xx statuses. download lets the caller customize a POST
 * request before executing it.
 */
package app.http

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import reporting.ErrorReporter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlin.time.Duration.Companion.seconds

class KtorHttpClient : Downloader {

    private val client = HttpClient {
        install(Logging) {
            logger = KtorLogger
            level = LogLevel.HEADERS
        }
        install(HttpTimeout) {
            requestTimeoutMillis = TIMEOUT
        }
        expectSuccess = true
        HttpResponseValidator {
            // The validation exception is rethrown as is, so callers see Ktor's own response
            // exception.
            handleResponseExceptionWithRequest { cause, _ -> throw cause }
        }
    }

    override suspend fun download(url: String, block: (HttpRequestBuilder) -> Unit): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url(url)
        block(builder)
        // Reset after the caller's block, so any method the block sets is overwritten and every
        // request goes out as POST.
        builder.method = HttpMethod.Post
        return HttpStatement(builder, client).execute()
    }

    private object KtorLogger : Logger {
        override fun log(message: String) {
            ErrorReporter.e("Ktor") { message }
        }
    }

    companion object {
        private val TIMEOUT = 60.seconds.inWholeMilliseconds
    }
}
