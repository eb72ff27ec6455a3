/*
 * Parses the body into lines and passes them, with the x-signature header, to the validator. It
 * throws SignatureValidationException when validation fails and otherwise returns the lines
 * unchanged.
 */
package feed.signed

import okhttp3.Response

class SignedFeedParser internal constructor(
    private val validator: DownloadStore<List<String>?>,
    private val parser: FeedBodyParser
) : ResponseParser<List<String>> {

    override fun parse(response: Response): List<String> {
        val result = parser.parse(response)
        val sign = response.header("x-signature") ?: ""

        if (!validator.validate(sign, result)) {
            throw SignatureValidationException("Error in signature validation")
        }

        return result
    }
}
