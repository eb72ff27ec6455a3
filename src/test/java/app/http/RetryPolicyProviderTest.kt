/*
 * Checks the default retry policy of RetryPolicyProvider by HTTP status. 404 retries once after
 * 5000 ms, and 429 once after 30000 ms. 503 retries three times at 5000 ms, and other codes such
 * as 500 give null.
 */
package app.http

import app.http.RetryPolicyProvider.RetryPolicy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryPolicyProviderTest {

    // A Kotlin source implements retry as a suspend function over its own request and result types
    private val provider = object : RetryPolicyProvider<String, Int> {
        // retry returns the request's length, so "abc" gives 3.
        override suspend fun retry(request: String): Int = request.length
    }

    @Test
    fun retryReturnsTheSourcesResult() {
        assertEquals(3, runBlocking { provider.retry("abc") })
    }

    @Test
    fun notFoundRetriesOnceAfterFiveSeconds() {
        assertEquals(RetryPolicy(1, 5000L), provider.getRetryPolicy(404))
    }

    @Test
    fun tooManyRequestsRetriesOnceAfterThirtySeconds() {
        assertEquals(RetryPolicy(1, 30000L), provider.getRetryPolicy(429))
    }

    @Test
    fun gatewayErrorsRetryThreeTimesEveryFiveSeconds() {
        assertEquals(RetryPolicy(3, 5000L), provider.getRetryPolicy(503))
    }

    @Test
    fun otherCodesAreNotRetried() {
        // 500 is not among the retried codes, so no policy is returned.
        assertNull(provider.getRetryPolicy(500))
    }
}
