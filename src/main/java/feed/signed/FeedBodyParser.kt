/*
 * Reads a successful response body as a list of lines through a 1024-character buffered reader. It
 * returns an empty list when there is no body.
 */
package feed.signed

import okhttp3.Response
import textutil.readAllLines

class FeedBodyParser : ResponseParser<List<String>> {

    override fun parse(response: Response): List<String> {
        // Any status outside 200–299, such as 304, throws instead of returning lines.
        return if (response.code in 200..299) {
            response.body?.byteStream()?.reader()?.buffered(1024)?.readAllLines() ?: listOf()
        } else {
            throw SignatureValidationException("Invalid status code (${response.code})")
        }
    }
}
