package errors

/**
 * Why loading data failed: the body could not be parsed, the server answered with an error
 * status, or the connection itself failed. Thrown by parsers and carried by fetch results.
 */
sealed class DataError(message: String?, cause: Throwable?) : Exception(message, cause) {

    class ParseError(message: String? = null, cause: Throwable? = null) : DataError(message, cause) {
        companion object {
            fun create(): ParseError = ParseError("Failed to parse data")
        }
    }

    class HttpStatusError(message: String? = null, cause: Throwable? = null) : DataError(message, cause)

    class ConnectionError(message: String? = null, cause: Throwable? = null) : DataError(message, cause)
}
