package app.state3

/**
 * Why data could not be loaded: it could not be parsed, the server answered with an error status,
 * or the connection failed.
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
