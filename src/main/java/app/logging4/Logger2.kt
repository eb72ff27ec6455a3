/*
 * Wraps a Kermit Logger with a fixed tag and hands each message to processLog only when its
 * severity reaches the logger's minimum.
 */
package app.logging4

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

class Logger2 {

    val logger: Logger

    /**
     * With only a tag the minimum is Verbose, the lowest Kermit severity, so every message passes
     * the check.
     */
    constructor(tag: String) {
        logger = createLogger(tag, Severity.Verbose)
    }

    /**
     * toLevel turns LogSeverity into the Kermit Severity used as the minimum.
     */
    constructor(tag: String, minimalSeverity: LogSeverity) {
        logger = createLogger(tag, minimalSeverity.toLevel())
    }

    fun debugLazy(message: () -> String) {
        // The message is built before the severity check.
        val text = message()
        val tag = logger.tag
        val severity = Severity.Debug
        // Severities rank Verbose, Debug, Info, Warn, Error, Assert; with a minimum of Info this
        // fails and the message is dropped.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, text)
        }
    }

    fun error(message: String) {
        val tag = logger.tag
        val severity = Severity.Error
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message)
        }
    }

    fun info(message: String) {
        val tag = logger.tag
        val severity = Severity.Info
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message)
        }
    }

    fun verboseLazy(message: () -> String) {
        // The message is built before the severity check.
        val text = message()
        val tag = logger.tag
        val severity = Severity.Verbose
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, text)
        }
    }
}
