/*
 * Tests combineTriple and copyResponse on LoadResult values. combineTriple should transform three
 * Data values and keep the third one's origin, and it should return a Failure when the other two
 * are a Loading and a Data. copyResponse should turn Data into NoNewData with the same origin.
 */
package viewstate

import data.load.FetchSource
import data.load.LoadResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultCombinersTest {

    /**
     * These come from the two ends of the enum, so they differ whenever FetchSource has more than
     * one value.
     */
    private val origin = FetchSource.values().first()
    private val other = FetchSource.values().last()

    @Test
    fun combineTripleTransformsWhenAllLoadedKeepingThirdOrigin() {
        val results = Triple<LoadResult<Int>, LoadResult<String>, LoadResult<Int>>(
            LoadResult.Data(1, origin), LoadResult.Data("a", origin), LoadResult.Data(3, other)
        )
        // "1a3" is the three values joined in order, and the result carries other, the origin of
        // the third item.
        assertEquals(LoadResult.Data("1a3", other), results.combineTriple { (a, b, c) -> "$a$b$c" })
    }

    @Test
    fun combineTripleRanksFailureOverLoading() {
        val failure = LoadResult.Failure.MessageFailure<Int>("down", origin)
        val results = Triple<LoadResult<Int>, LoadResult<Int>, LoadResult<Int>>(
            LoadResult.Loading(origin), LoadResult.Data(2, origin), failure
        )
        // The failure is the third item, yet it wins over the Loading that comes first.
        assertEquals(failure, results.combineTriple { (a, b, c) -> a + b + c })
    }

    @Test
    fun copyResponseTurnsDataIntoNoNewData() {
        assertEquals(LoadResult.NoNewData<String>(other), LoadResult.Data(5, other).copyResponse<String>())
    }
}
