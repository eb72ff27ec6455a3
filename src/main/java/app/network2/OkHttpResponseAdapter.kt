/*
 * Adapts an OkHttp Response to the app's HttpResponse. The status is captured at construction.
 * Headers are rebuilt into a map with lowercase keys on every access. The body is exposed either
 * as a character reader or as a byte source, and each falls back to an empty one when the response
 * has no body.
 */
package app.network2

import app.body.SourceResponseBody
import app.http.BodyStream
import app.http.HttpResponse
import app.http.ResponseBody
import app.sport.status.ReaderSource
import java.io.StringReader
import java.util.Collections
import java.util.Locale
import okhttp3.Headers
import okhttp3.Response
import okio.Buffer

class OkHttpResponseAdapter constructor(
    private val okHttpResponse: Response
) : HttpResponse {

    override val statusCode: Int = okHttpResponse.code
    /**
     * This getter re-parses the headers on every read instead of caching them.
     */
    override val headers: Map<String, String> get() = parseHeaders(okHttpResponse.headers)

    override val bodyStream: BodyStream
        get() =
            ReaderSource(okHttpResponse.body?.byteStream()?.reader() ?: StringReader(""))

    override val body: ResponseBody
        get() = SourceResponseBody(okHttpResponse.body?.source() ?: Buffer())

    @Suppress("kotlin:S1105")
    private fun parseHeaders(headersRC: Headers): Map<String, String> {
        val headersMap = mutableMapOf<String, String>()
        for (i in 0 until headersRC.size) {
            // Locale.US keeps lowercasing independent of the device locale: "Content-Type" becomes
            // "content-type".
            val name = headersRC.name(i).lowercase(Locale.US)
            val value = headersRC.value(i)
            // When a name repeats, the later value overwrites the earlier one, so only the last
            // value is kept.
            headersMap[name] = value
        }
        return if (headersMap.isNotEmpty()) Collections.unmodifiableMap(headersMap) else emptyMap()
    }
}
