/*
 * Tests RetryingRequestFetcher. It turns a NetworkRequest2 into a request with RequestConverter,
 * runs it through a RequestExecutor, retries failed attempts up to the request's retry count, and
 * parses the response with the request's ResponseParser. ScriptedExecutor throws one shared
 * IOException for its first failures calls, then answers 200 with the body "feed", and counts
 * every call. A fetch that runs out of attempts surfaces as RequestBuildException with that
 * IOException as cause. A parser that throws surfaces as SignatureValidationException.
 */
package app.download

import feed.signed.ResponseParser
import feed.signed.SignatureValidationException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.NetworkRequest2
import network.RequestConverter
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryingRequestFetcherTest {

    /**
     * Every failing call throws the same instance, held in failure, so a test can check by
     * identity which exception reached the caller.
     */
    private class ScriptedExecutor(private val failures: Int) : RequestExecutor {
        var calls = 0
        val failure = IOException("down")
        override fun execute(request: Request): Response {
            // The count goes up before the check. With failures = 1, call 1 throws and call 2
            // succeeds.
            calls++
            if (calls <= failures) throw failure
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("feed".toResponseBody()).build()
        }
    }

    /**
     * The default parser returns the body as a string. The !! holds because ScriptedExecutor
     * always sets a body.
     */
    private fun request(retries: Int, parser: ResponseParser<*> = object : ResponseParser<String> {
        override fun parse(response: Response) = response.body!!.string()
    }) =
        NetworkRequest2.Builder().setUrl("https://feed.test/f", retries).setResponseParser(parser).build()

    private fun fetcher(executor: RequestExecutor) =
        RetryingRequestFetcher(executor, RequestConverter(), timeoutMillis = 0, dispatcher = Dispatchers.Default)

    @Test
    fun aFailedAttemptIsRetriedAndTheParsedResponseReturned() = runBlocking {
        val executor = ScriptedExecutor(failures = 1)
        assertEquals("feed", fetcher(executor).fetch(request(retries = 1)))
        // retries = 1 means one attempt plus one retry, so the executor sees two calls in all.
        assertEquals(2, executor.calls)
    }

    @Test
    fun theLastAttemptsFailureReachesTheCallerWrapped() = runBlocking {
        val executor = ScriptedExecutor(failures = 5)
        try {
            // Five scripted failures outlast both attempts.
            fetcher(executor).fetch(request(retries = 1))
            fail("no attempt left should fail the fetch")
        } catch (e: RequestBuildException) {
            // The cause is the executor's own IOException instance, and no third attempt was made.
            assertSame(executor.failure, e.cause)
            assertEquals(2, executor.calls)
        }
    }

    @Test
    fun aParseFailureIsASignatureValidationException() = runBlocking {
        val broken = object : ResponseParser<String> {
            override fun parse(response: Response): String = throw IllegalStateException("bad sign")
        }
        try {
            // With retries = 0 the single attempt succeeds at the network level, and only parsing
            // fails.
            fetcher(ScriptedExecutor(failures = 0)).fetch(request(retries = 0, parser = broken))
            fail("a broken body should fail the fetch")
        } catch (e: SignatureValidationException) {
            // The coroutine machinery may hand over a copy whose cause is the thrown exception.
            assertTrue(generateSequence<Throwable>(e) { it.cause }.any { it is IllegalStateException })
        }
    }
}
