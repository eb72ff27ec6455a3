package compression

import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

/**
 * Decodes a "br" or "gzip" encoded response body. The returned response carries the decoded body
 * and no Content-Encoding or Content-Length header; a response without a body or with another
 * encoding is returned unchanged.
 */
fun decompress(response: Response): Response {
    val body = response.body ?: return response
    val encoding = response.header("Content-Encoding") ?: return response

    val decodedSource = when {
        encoding.equals("br", ignoreCase = true) ->
            BrotliInputStream(body.source().inputStream()).source().buffer()
        encoding.equals("gzip", ignoreCase = true) ->
            GzipSource(body.source()).buffer()
        else -> return response
    }

    return response.newBuilder()
        .removeHeader("Content-Encoding")
        .removeHeader("Content-Length")
        .body(decodedSource.asResponseBody(body.contentType(), -1))
        .build()
}
