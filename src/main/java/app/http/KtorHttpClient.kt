package app.http

import MB.HttpClient
import SB.HttpResponseValidator
import SB.HttpTimeout
import VB.LogLevel
import VB.Logger
import VB.Logging
import ZB.HttpRequestBuilder
import ZB.url
import reporting.ErrorReporter
import bC.HttpStatement
import app.text.o0_2
import kotlin.time.Duration.Companion.seconds

class KtorHttpClient : Downloader {

    private val client = HttpClient {
        install(Logging) {
            g(KtorLogger)
            f(LogLevel.HEADERS)
        }
        install(HttpTimeout) {
            f(TIMEOUT)
        }
        t(true)
        HttpResponseValidator {
            // Rethrows the original failure unchanged to the caller.
            d { cause, _ -> throw cause }
        }
    }

    override suspend fun download(url: String, block: (HttpRequestBuilder) -> Unit): Any? {
        val builder = HttpRequestBuilder()
        // The same call is applied again after the caller's block, so the block cannot override
        // it.
        builder.p(o0_2.b.e())
        builder.url(url)
        block(builder)
        builder.p(o0_2.b.e())
        return HttpStatement(builder, client).execute()
    }

    private object KtorLogger : Logger {
        override fun log(message: String) {
            // Headers are logged through the error reporter under the "Ktor" tag.
            ErrorReporter.e("Ktor") { message }
        }
    }

    companion object {
        /**
         * 60 seconds, which is 60000 ms.
         */
        private val TIMEOUT = 60.seconds.inWholeMilliseconds
    }
}
