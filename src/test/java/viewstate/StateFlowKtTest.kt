/*
 * Tests the helpers that merge LoadResults and map them to view states. createNonDataResponse on a
 * pair should return the stronger non-data result: an exception failure over a message failure
 * over loading, and NoNewData when both sides are Data. mergeResponses should gather Data values
 * in list order. mapToViewState should build view states from Data and failures through a
 * ViewStateFactory, while Loading passes on as Loading.
 */
package viewstate

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateFlowKtTest {
    private val src = FetchSource.Fetcher
    private val exception = LoadResult.Failure.ExceptionFailure<Int>(IllegalStateException("x"), src)
    private val message = LoadResult.Failure.MessageFailure<Int>("m", src)
    private val loading = LoadResult.Loading<Int>(src)

    @Test
    fun nonDataResultsAreRankedExceptionMessageLoading() {
        // The ranking holds whichever side of the pair the exception is on.
        assertEquals(exception, (loading to exception).createNonDataResponse<Int>())
        assertEquals(exception, (exception to message).createNonDataResponse<Int>())
        assertEquals(message, (loading to message).createNonDataResponse<Int>())
        // A Data side does not count, so the Loading side is returned.
        assertEquals(loading, (LoadResult.Data(1, src) to loading).createNonDataResponse<Int>())
        // Two Data sides give NoNewData carrying src, which is Fetcher.
        assertEquals(LoadResult.NoNewData<Int>(src), (LoadResult.Data(1, src) to LoadResult.Data(2, src)).createNonDataResponse<Int>())
    }

    @Test
    fun mergeKeepsOrderOfDataAndOtherwiseTheStrongestNonData() {
        assertEquals(
            LoadResult.Data(listOf(1, 2), FetchSource.Fetcher),
            mergeResponses(listOf(LoadResult.Data(1, FetchSource.SourceOfTruth), LoadResult.Data(2, src)))
        )
        // A single non-Data entry decides the result: the message failure beats loading, and the
        // Data is dropped.
        assertEquals(message, mergeResponses(listOf(LoadResult.Data(1, src), loading, message)))
    }

    @Test
    fun viewStateFactoryMapsDataAndLeavesLoadingWithoutViewStateAsItIs() {
        val factory = object : ViewStateFactory<Int, String, String> {
            override fun data(model: Int, data: String) = "$data:$model"
            override fun error(state: String) = "error"
        }
        val results = listOf(loading, LoadResult.Data(3, src), message).map { result ->
            runBlocking { flowOf(result).mapToViewState(flowOf("state"), factory).toList().single() }
        }
        assertEquals(
            listOf(LoadResult.Loading(src), LoadResult.Data("state:3", src), LoadResult.Data("error", src)),
            results
        )
    }
}
