/*
 * Fetches a raw HTTP response, rejects non-OK statuses with ApiException, parses the body into a
 * single ContentHolder and checks its signature before returning it. The status is checked before
 * parsing, and the signature is compared only on a successfully parsed feed.
 */
package app.feed4

import app.errors2.ApiException
import app.errors2.FeedException
import app.errors2.FeedSignatureMismatchException
import app.http.HttpResponse
import app.http.isOk
import duel.detail.ContentHolder
import feed2.FeedParser
import feed2.ModelMapperResult
import store.StringFetcher

class ResponseCheckingFetcher(
    private val dataFetcher: StringFetcher<Any, Any>,
    private val objectFactory: ModelMapperResult<*>,
) : StringFetcher<Any, Any> {

    override suspend fun fetch(request: Any): Any {
        val response = dataFetcher.fetch(request) as HttpResponse

        if (!response.isOk()) throw ApiException(response.statusCode)

        val data = try {
            // Only the first parsed item is taken. Any parse or cast failure is rewrapped as a
            // FeedException carrying the exception's class name and message.
            FeedParser({ listOf(objectFactory.map(it)).iterator() }).parse(response.bodyStream).next() as ContentHolder
        } catch (exception: Exception) {
            throw FeedException("${exception::class.simpleName}: ${exception.message}")
        }

        checkSignature(data, response)

        return data
    }

    // Rejects a feed whose embedded signature differs from the "x-signature" response header.
    fun checkSignature(data: ContentHolder, response: HttpResponse) {
        val signature = data.metaData.sign
        if (!signature.isNullOrEmpty() && signature != response.headers["x-signature"]) {
            throw FeedSignatureMismatchException(response.headers["x-signature"] ?: "EMPTY", signature.toString())
        }
    }
}
