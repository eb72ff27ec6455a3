package app.network

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.Interceptor

/**
 * Interceptor for counting the number of active HTTP requests
 */
class RequestCountInterceptor(private val requestCountListener: IntCallback) : Interceptor {
    /**
     * Atomic, because one interceptor instance counts requests that run on several threads at
     * once.
     */
    private var activeRequests = AtomicInteger(0)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Increment before sending request
        requestCountListener.onValue(activeRequests.incrementAndGet())
        // Only IOException is caught, so other exceptions leave the count one higher than the real
        // number of requests.
        return try {
            val response = chain.proceed(chain.request())
            // Decrement after receiving response
            requestCountListener.onValue(activeRequests.decrementAndGet())
            response
        } catch (e: IOException) {
            // Decrement the count also when the request fails with an IOException
            requestCountListener.onValue(activeRequests.decrementAndGet())
            throw e
        }
    }
}
