package app.logging

/**
 * Tags under which log messages are written.
 */
object LogTags {
    private const val LOG_TAG = "RalraVik"

    fun log(): String = LOG_TAG
}
