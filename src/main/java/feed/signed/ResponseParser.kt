package feed.signed

import okhttp3.Response

/**
 * Turns an HTTP response into the value a request asked for; throws when the response cannot be
 * used.
 */
interface ResponseParser<T> {
    @Throws(SignatureValidationException::class)
    fun parse(response: Response): T
}
