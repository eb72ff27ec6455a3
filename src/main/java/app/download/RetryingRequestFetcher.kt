/*
 * Turns a network request into a parsed result, retrying across the request's URL provider until
 * it runs out of attempts. Equal requests made at the same time share one in-flight fetch, tracked
 * in a map under a mutex. Fetches run on a separate scope using a dispatcher shared by default.
 */
package app.download

import feed.signed.SignatureValidationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.NetworkRequest2
import network.RequestConverter
import okhttp3.Response

class RetryingRequestFetcher(
    private val requestExecutor: RequestExecutor,
    private val okHttpRequestComposer: RequestConverter,
    private val timeoutMillis: Long = 1000,
    private val dispatcher: CoroutineDispatcher = sharedDispatcher
) {
    private val mutex = Mutex()
    /**
     * Keyed by request equality. An entry lives from the start of a fetch until the caller that
     * started it finishes awaiting.
     */
    private val inFlight = ConcurrentHashMap<NetworkRequest2, Deferred<Any?>>()

    private companion object {
        // One pool for all instances that use the default; daemon threads do not keep the process alive.
        private val sharedDispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(20) { runnable ->
            Thread(runnable).apply { isDaemon = true }
        }.asCoroutineDispatcher()
    }

    // Concurrent calls for an equal request share one in-flight fetch; the caller that started it cleans up.
    suspend fun fetch(request: NetworkRequest2): Any {
        var startedHere = false
        val deferred: Deferred<Any?> = mutex.withLock {
            inFlight[request] ?: run {
                startedHere = true
                val newDeferred = startFetchAsync(request)
                // Under the mutex the key was absent, so this stores newDeferred and returns it.
                inFlight.putIfAbsent(request, newDeferred) ?: newDeferred
            }
        }

        try {
            @Suppress("UNCHECKED_CAST")
            return deferred.await() as Any
        } finally {
            // Only the starter removes the entry, even when await throws or is cancelled. Callers
            // that arrive before removal reuse the same result or failure.
            if (startedHere) {
                mutex.withLock { inFlight.remove(request) }
            }
        }
    }

    private fun startFetchAsync(request: NetworkRequest2): Deferred<Any> {
        // A fresh scope not tied to any caller, so cancelling one waiting caller does not cancel
        // the shared fetch; failures reach callers through await.
        val scope = CoroutineScope(dispatcher)
        return scope.async {
            // Every failure is reported to the provider, with a null response if the request could
            // not be sent. The last failure is rethrown; others wait timeoutMillis. If no attempts
            // remain from the start, an IllegalStateException is thrown.
            while (request.urlProvider.hasAttemptsLeft()) {
                var call: Response? = null
                try {
                    call = buildCall(request)
                    val result = executeRequest(request, call)
                    // Runs only after parsing succeeds; if it throws, the attempt counts as
                    // failed.
                    request.urlProvider.onResponse(call)
                    return@async result
                } catch (exception: Exception) {
                    request.urlProvider.onFailure(call, exception)
                    if (!request.urlProvider.hasAttemptsLeft()) {
                        throw exception
                    }
                    delay(timeoutMillis)
                }
            }
            throw IllegalStateException("UrlProvider does not have next url.")
        }
    }

    private fun buildCall(request: NetworkRequest2): Response {
        return try {
            val okHttpRequest = okHttpRequestComposer.toOkHttpRequest(request)
            requestExecutor.execute(okHttpRequest)
        } catch (e: Exception) {
            // Wraps any conversion or execution failure, so the caller's response stays null.
            throw RequestBuildException(e)
        }
    }

    private fun executeRequest(request: NetworkRequest2, call: Response): Any {
        return try {
            request.responseParser.parse(call) as Any
        } catch (e: Throwable) {
            // Any parse failure, including Errors, becomes a SignatureValidationException; an
            // existing one is rethrown unchanged.
            when (e) {
                is SignatureValidationException -> throw e
                else -> throw SignatureValidationException(e.message, e)
            }
        }
    }
}
