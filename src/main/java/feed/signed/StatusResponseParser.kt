/*
 * Wraps the response's HTTP status code in a ResponseStatus and reads nothing else.
 */
package feed.signed

import okhttp3.Response

object StatusResponseParser : ResponseParser<ResponseStatus> {

    override fun parse(response: Response): ResponseStatus {
        return ResponseStatus(response.code)
    }
}
