package app.logging4

import co.touchlab.kermit.Severity
import logging.LogLevel

/**
 * The app's log levels, as a minimum severity for a Logger2.
 */
typealias LogSeverity = LogLevel

/**
 * The logging library's severity of the same rank.
 */
fun LogSeverity.toLevel(): Severity = when (this) {
    LogLevel.Verbose -> Severity.Verbose
    LogLevel.Debug -> Severity.Debug
    LogLevel.Info -> Severity.Info
    LogLevel.Warning -> Severity.Warn
    LogLevel.Error -> Severity.Error
}
