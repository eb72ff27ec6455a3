package feed

/**
 * Decodes a fetched text body into a result; a failed fetch ([onError]) and an HTTP error status
 * ([onErrorCode]) give a result too. As a [StringFeedParser] it plugs into the string feed fetchers.
 */
interface Decoder : StringFeedParser<String, Any> {
    fun decode(input: String): Any

    fun onErrorCode(code: Int): Any

    override fun onSuccess(input: String): Any = decode(input)

    override fun onHttpError(statusCode: Int): Any = onErrorCode(statusCode)
}
