/*
 * Checks SignatureValidator, which looks for an expected sign in the last lines of a feed body. It
 * also checks SignedFeedParser, which is built on that validator and compares a response's
 * x-signature header against its body. The response helper builds an OkHttp response in memory, so
 * nothing goes over the network. A matching header gives back the body split on newlines; a wrong
 * header or an error status throws SignatureValidationException.
 */
package feed.signed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedFeedTest {
    private val validator = SignatureValidator()

    /**
     * The header is left off when sign is null. Response.Builder needs a request, but its URL is
     * never contacted.
     */
    private fun response(code: Int, body: String, sign: String? = null): Response =
        Response.Builder()
            .request(Request.Builder().url("http://localhost/feed").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("m")
            .apply { if (sign != null) header("x-signature", sign) }
            .body(body.toResponseBody("text/plain".toMediaType()))
            .build()

    @Test
    fun signatureIsLookedForInTheLastTwoLines() {
        assertTrue(validator.validate("abc", listOf("SA÷1¬", "A1÷abc¬~")))
        // The sign may be split over the last two lines.
        assertTrue(validator.validate("abc", listOf("x", "A1÷a", "bc¬~")))
        // The sign sits three lines from the end, outside the two-line window, so it is not found.
        assertFalse(validator.validate("abc", listOf("A1÷abc¬~", "SA÷1¬", "SB÷2¬")))
        assertFalse(validator.validate("abc", listOf("A1÷xyz¬~")))
    }

    @Test
    fun emptySignOrMissingBodyPasses() {
        // A record with no sign in it passes, as do an empty list and a null list: an absent
        // signature does not count as a mismatch.
        assertTrue(validator.validate("abc", listOf("SA÷1¬", "A1÷¬~")))
        assertTrue(validator.validate("abc", emptyList()))
        assertTrue(validator.validate("abc", null))
    }

    @Test
    fun parserReturnsLinesOfASignedBodyAndRejectsOthers() {
        val parser = SignedFeedParser(validator, FeedBodyParser())
        assertEquals(listOf("SA÷1¬", "A1÷abc¬~"), parser.parse(response(200, "SA÷1¬\nA1÷abc¬~", sign = "abc")))
        assertThrows { parser.parse(response(200, "SA÷1¬\nA1÷abc¬~", sign = "zzz")) }
        // A 500 without a signature header is rejected with the same exception type.
        assertThrows { parser.parse(response(500, "")) }
    }

    /**
     * This passes only when SignatureValidationException is thrown. Any other exception propagates
     * and fails the test with that error instead.
     */
    private fun assertThrows(block: () -> Unit) {
        val failed = try { block(); false } catch (e: SignatureValidationException) { true }
        assertTrue(failed)
    }
}
