/*
 * Gets a ResponseStatus from the status parser first. On success it hands the body's character
 * stream to FeedParser and returns its result. Otherwise it throws FeedStatusException with the
 * status code.
 */
package feed.signed

import java.io.StringReader
import okhttp3.Response
import feed2.FeedParser
import app.sport.status.ReaderSource

internal class FeedResponseParser(
    private val feedParser: FeedParser,
    private val statusResponseBodyParser: StatusResponseParser
) : ResponseParser<Any> {

    override fun parse(response: Response): Any {
        val responseStatus: ResponseStatus = statusResponseBodyParser.parse(response)

        if (responseStatus.isSuccessful()) {
            val body = response.body
            // A missing body becomes an empty reader, so FeedParser still receives a source.
            val source = ReaderSource(body?.charStream() ?: StringReader(""))
            return feedParser.parse(source)
        }

        throw FeedStatusException(responseStatus.code())
    }
}
