package feed

/**
 * Parses a downloaded text body into a model. Failures do not throw to the caller: a parse or
 * transport failure and an HTTP error status each map to an error value of type [E].
 */
interface FeedParser<T : Any, E : Any> : StringFeedParser<String, Any> {
    override fun onSuccess(input: String): Any = parse(input)

    fun parse(input: String): T

    override fun onError(e: Exception): E

    override fun onHttpError(statusCode: Int): E
}
