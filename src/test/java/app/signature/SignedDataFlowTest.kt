/*
 * Tests the two checks that decide whether signed data must be re-read, and the flow that ties a
 * data source to a source of signs. ContentCheck compares the sign published for a type with the
 * sign held in the content's metadata, while SignatureCheck remembers the last sign it saw and
 * reports a change. SignedDataFlow.create takes a data source, a sign source, mappers and a check,
 * and reads the data fresh once the check reports that the sign for the stream's type has moved.
 */
package app.signature

import data.load.FetchSource
import data.load.LoadResult
import duel.detail.ContentHolder
import duel.detail.MetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.DataSource
import store.StoreRequest

@RunWith(RobolectricTestRunner::class)
class SignedDataFlowTest {

    /**
     * Content carries a MetaData sign, so ContentCheck has a sign in the content to compare
     * against.
     */
    private data class Content(val text: String, override val metaData: MetaData) : ContentHolder

    /**
     * Signs maps a type to its published sign; a type missing from the map yields null.
     */
    private data class Signs(val signs: Map<Any?, String>) : Signable<Any?> {
        override fun getSign(forType: Any?): String? = signs[forType]
    }

    private fun data(value: Any?): LoadResult<Any?> = LoadResult.Data(value, FetchSource.Fetcher)

    @Test
    fun contentCheckRefreshesWhenTheSignDiffersFromTheOneInTheContent() {
        val check = ContentCheck()
        val content = data(Content("x", MetaData("a")))

        // The sign b differs from the content's a, so verify reports that a refresh is due.
        assertTrue(check.verify("d", content, "s", "T", "b"))
        assertFalse(check.verify("d", content, "s", "T", "a"))
        assertFalse(check.verify("d", content, "s", "T", ""))
        // Loading carries no content to compare with, so no refresh is reported even for a
        // differing sign.
        assertFalse(check.verify("d", LoadResult.Loading<Any?>(FetchSource.Fetcher), "s", "T", "b"))
    }

    @Test
    fun signatureCheckRefreshesOnlyWhenAKnownSignChanges() {
        val check = SignatureCheck()
        val content = data("x")

        // The first sign seen is only remembered and repeating it reports nothing; only the change
        // from a to b returns true.
        assertFalse(check.verify("d", content, "s", "T", "a"))
        assertFalse(check.verify("d", content, "s", "T", "a"))
        assertTrue(check.verify("d", content, "s", "T", "b"))
    }

    @Test
    fun aNewSignForTheStreamTypeMakesTheDataBeReadFresh() = runBlocking {
        val freshReads = MutableStateFlow(0)
        val dataSource = object : DataSource<Any?, Any?> {
            override fun stream(request: StoreRequest): Flow<LoadResult<Any?>> = when (request) {
                is StoreRequest.Fresh -> flowOf(data(Content("new", MetaData("b")))).also { freshReads.value++ }
                else -> flowOf(data(Content("old", MetaData("a"))))
            }
        }
        // Two types are signed, but the flow is keyed to T by the lambda passed to create, so only
        // T's sign matters.
        val signs = MutableStateFlow(Signs(mapOf("T" to "a", "OTHER" to "z")))
        val signSource = object : DataSource<Any?, Any?> {
            override fun stream(request: StoreRequest): Flow<LoadResult<Any?>> = signs.map { data(it) }
        }
        val stream = SignedDataFlow.create(dataSource, signSource, { it }, { "T" }, ContentCheck())

        val job = launch { stream.flowFor("event", this, { it }, { it }).collect {} }
        // While the first collector runs, a second collection gets the old content and no fresh
        // read has happened yet.
        assertEquals("old", (stream.flowFor("event", this, { it }, { it }).first().getDataOrNull() as Content).text)
        assertEquals(0, freshReads.value)

        // Moving T's sign from a to b makes ContentCheck see a mismatch with the content's a and
        // triggers a Fresh request; the timeout stops the test from hanging if that request never
        // comes.
        signs.value = Signs(mapOf("T" to "b", "OTHER" to "z"))
        withTimeout(5_000) { freshReads.first { it > 0 } }
        job.cancel()
    }
}
