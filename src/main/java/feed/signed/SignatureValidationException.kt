package feed.signed

/**
 * Exception when signature validation failed. Exact cause is specified in message.
 */
internal class SignatureValidationException(message: String?, cause: Throwable? = null) : Exception(message, cause)
