package app.core

import logging.LogLevel

/**
 * Writes log messages and throwables at a log level.
 */
interface Logger {
    fun isMainThread(): Boolean

    fun logThrowable(logLevel: LogLevel, throwable: Throwable)

    fun log(logLevel: LogLevel, message: String)
}
