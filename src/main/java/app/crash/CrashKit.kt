package app.crash

/**
 * The crash-reporting service as the app uses it: a trail of log lines sent with the next crash,
 * non-fatal exceptions, and the identifier reports are filed under.
 */
interface CrashKit {

    fun log(message: String)

    fun recordException(throwable: Throwable)

    fun setIdentifier(identifier: String)
}
