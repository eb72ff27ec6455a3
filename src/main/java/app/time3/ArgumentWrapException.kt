package app.time3

/**
 * Wraps another exception as an [IllegalArgumentException].
 */
internal class ArgumentWrapException(
    cause: Throwable
) : IllegalArgumentException(cause)
