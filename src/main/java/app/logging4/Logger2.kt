package app.logging4

import V5.j_2
import V5.q_2

/**
 * Each method checks its severity against the logger's minimum, then writes with the logger's tag.
 */
class Logger2 {

    val logger: j_2

    constructor(tag: String) {
        logger = createLogger(tag, q_2.Verbose)
    }

    constructor(tag: String, minimalSeverity: LogSeverity) {
        logger = createLogger(tag, minimalSeverity.toLevel())
    }

    fun debugLazy(message: () -> String) {
        // The message is built before the severity check.
        val text = message()
        val tag = logger.d()
        val severity = q_2.Debug
        if (logger.a().a() <= severity) {
            logger.c(severity, tag, null, text)
        }
    }

    /**
     * The caller builds the message even when the severity check filters it out.
     */
    fun error(message: String) {
        val tag = logger.d()
        val severity = q_2.Error
        if (logger.a().a() <= severity) {
            logger.c(severity, tag, null, message)
        }
    }

    fun info(message: String) {
        val tag = logger.d()
        val severity = q_2.Info
        if (logger.a().a() <= severity) {
            logger.c(severity, tag, null, message)
        }
    }

    fun verboseLazy(message: () -> String) {
        // The message is built before the severity check.
        val text = message()
        val tag = logger.d()
        val severity = q_2.Verbose
        if (logger.a().a() <= severity) {
            logger.c(severity, tag, null, text)
        }
    }
}
