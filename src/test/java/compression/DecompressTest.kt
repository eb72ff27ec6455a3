/*
 * Tests decompress on OkHttp responses. A gzip-encoded body comes back decoded, with
 * Content-Encoding and Content-Length removed. Responses with no encoding, or another encoding,
 * are returned as the very same object. Responses are built by hand around a byte array.
 */
package compression

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecompressTest {

    /**
     * Content-Length is set from the encoded byte count, which no longer matches once the body is
     * inflated, so the test checks that the header is removed.
     */
    private fun response(body: ByteArray, encoding: String?): Response =
        Response.Builder()
            .request(Request.Builder().url("http://localhost/feed").build())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .apply { if (encoding != null) header("Content-Encoding", encoding) }
            .header("Content-Length", body.size.toString())
            .body(body.toResponseBody())
            .build()

    @Test
    fun gzipBodyIsDecodedAndEncodingHeadersAreDropped() {
        // Gzips the text through okio into a byte array. The non-ASCII character shows that UTF-8
        // text survives the round trip.
        val gzipped = Buffer().also { sink -> GzipSink(sink).buffer().use { it.writeUtf8("a÷1~") } }.readByteArray()

        // The header value is upper case, so the encoding match must ignore case.
        val decoded = decompress(response(gzipped, "GZIP"))

        assertEquals("a÷1~", decoded.body!!.string())
        assertNull(decoded.header("Content-Encoding"))
        assertNull(decoded.header("Content-Length"))
    }

    @Test
    fun plainOrUnknownEncodingIsLeftAlone() {
        val plain = response("x".toByteArray(), null)
        assertSame(plain, decompress(plain))

        val deflated = response("x".toByteArray(), "deflate")
        // deflate is not decoded; assertSame shows the response passes through untouched.
        assertSame(deflated, decompress(deflated))
    }
}
