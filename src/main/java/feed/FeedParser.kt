package feed

/**
 * Parses a downloaded text body into a model. Failures do not throw to the caller: a parse or
 * transport failure and an HTTP error status each map to an error value of type [E].
 */
interface FeedParser<T, E> {
    fun parse(input: String): T

    fun onError(e: Exception): E

    fun onHttpError(statusCode: Int): E
}
