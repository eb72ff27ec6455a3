package crash

/**
 * Writes a line to the crash-report trail.
 */
interface CrashLogger {
    fun log(message: String)
}
