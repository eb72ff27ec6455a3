/*
 * Wraps another LogSink. Every log line is also sent to CrashKit as "prefix/tag: message", while
 * throwables go to Logcat and to CrashKit's exception recording and never reach the wrapped sink.
 */
package app.log

import android.util.Log
import app.crash.CrashKit

class CrashReportingLogWriter(
    private val logWriter: LogSink,
    private val crashKit: CrashKit,
) : LogSink {
    override fun log(level: LogLevel, tag: String, msg: String) {
        // Each LogLevel maps to a one-letter prefix, so a WARNING from tag "Net" with message
        // "slow" reaches CrashKit as "W/Net: slow".
        val levelPrefix = when (level) {
            LogLevel.DEBUG -> "D"
            LogLevel.INFO -> "I"
            LogLevel.NOTICE -> "N"
            LogLevel.WARNING -> "W"
            LogLevel.ERROR -> "E"
        }
        crashKit.log("$levelPrefix/$tag: $msg")
        logWriter.log(level, tag, msg)
    }

    override fun logThrowable(throwable: Throwable) {
        Log.e("NonFatalException", throwable.message, throwable)
        crashKit.recordException(throwable)
    }
}
