/*
 * Drives streamWithLogging with a fake store stream that records the read request it gets and
 * emits fixed Store5 responses, then collects every LoadResult. The tests expect a StoreRequest to
 * arrive as a StoreReadRequest with the same key and refresh flag, and each Store5 origin to map
 * to its FetchSource. A MissingDataException error should go to ErrorReporter instead of
 * downstream, while other exceptions reach collectors as ExceptionFailure.
 */
package store2

import app.errors2.MissingDataException
import data.load.FetchSource
import data.load.LoadResult
import java.io.IOException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin
import org.robolectric.RobolectricTestRunner
import reporting.ErrorReporter
import store.StoreRequest

@RunWith(RobolectricTestRunner::class)
class StoreFlowsTest {

    @Test
    fun cachedRequestKeepsItsRefreshFlagAndDataKeepsItsOrigin() = runBlocking {
        val asked = mutableListOf<StoreReadRequest<Any>>()
        // The lambda stands in for the store and records each request, so the assertions below can
        // read its key and refresh flag.
        val results = streamWithLogging<StoreRequest, String>({ request ->
            asked += request
            flowOf(StoreReadResponse.Data("body", StoreReadResponseOrigin.Fetcher()))
        }, StoreRequest.Cached("key", true)).toList()

        assertEquals(listOf(LoadResult.Data("body", FetchSource.Fetcher)), results)
        assertEquals("key", asked.first().key)
        assertTrue(asked.first().refresh)
    }

    @Test
    fun missingDataIsReportedAndDroppedWhileOtherErrorsReachCollectors() = runBlocking {
        val reported = mutableListOf<ErrorReporter.Message>()
        // The observer is registered before the stream is collected, so a report made while
        // collecting is recorded.
        ErrorReporter.observe { reported += it }
        val missing = MissingDataException("EventQuery")
        val failure = IOException("offline")
        val results = streamWithLogging<StoreRequest, String>({
            // The missing-data error comes first with a Fetcher origin, then an IOException from
            // the Cache. Only the second should appear in the results, with its Cache origin kept.
            flowOf(
                StoreReadResponse.Error.Exception(missing, StoreReadResponseOrigin.Fetcher()),
                StoreReadResponse.Error.Exception(failure, StoreReadResponseOrigin.Cache),
            )
        }, StoreRequest.Fresh("key")).toList()

        assertEquals(listOf(LoadResult.Failure.ExceptionFailure<String>(failure, FetchSource.Cache)), results)
        // The identity check (===) requires that the very exception instance was reported, not an
        // equal one.
        assertTrue(reported.any { (it as? ErrorReporter.Message.ThrowableMessage)?.throwable === missing })
    }
}
