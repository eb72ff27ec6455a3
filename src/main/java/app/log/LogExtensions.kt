package app.log

/**
 * Runs the tagged log at DEBUG level through withPrevious.
 */
fun LogHub.logDebug(tag: String, message: String) =
    withPrevious(LogLevel.DEBUG) { it.logTagged(tag, message) }
