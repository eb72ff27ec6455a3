package app.network.encoding

import compression.decompress
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for brotli or gzip when the request sets no encoding itself and decodes the response.
 */
object AcceptEncodingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only requests without their own Accept-Encoding are decoded here; a caller that sets the
        // header gets the raw body back.
        return if (chain.request().header("Accept-Encoding") == null) {
            decompress(chain.proceed(
                chain.request().newBuilder()
                .header("Accept-Encoding", "br,gzip")
                .build()))
        }
        else {
            chain.proceed(chain.request())
        }
    }
}
