package app.time3

/**
 * An exception thrown when an invalid argument is detected.
 */
class InvalidArgumentException: IllegalArgumentException {
    constructor(message: String): super(message)
    constructor(cause: Throwable): super(cause)
    constructor(message: String, cause: Throwable): super(message, cause)
}
