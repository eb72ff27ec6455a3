package app.error2

/**
 * A throwable that wraps a string message
 */
class StringThrowable(message: String) : Throwable(message)
