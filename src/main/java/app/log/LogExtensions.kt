package app.log

/**
 * Runs the tagged log at DEBUG level through withPrevious.
 */
fun LogHub.logDebug(tag: String, message: String) =
    withPrevious(LogLevel.DEBUG) { it.logTagged(tag, message) }

/**
 * Runs [consumer] with the logger of [level] through withCurrent, only when that level is enabled.
 */
fun LogHub.log(level: LogLevel, consumer: LogConsumer) = withCurrent(level, consumer)
