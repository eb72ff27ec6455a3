package reporting

/**
 * The crash-reporting service's own calls: the trail, custom keys, the user id, non-fatal
 * exceptions, and whether reports are collected at all.
 */
interface CrashReporterApi {

    fun logMessage(msg: String)

    fun setUserId(identifier: String)

    fun setIntKey(key: String, value: Int)

    fun setStringKey(key: String, value: String)

    fun recordException(throwable: Throwable)

    fun isEnabled(): Boolean

    fun setEnabled(value: Boolean)
}
