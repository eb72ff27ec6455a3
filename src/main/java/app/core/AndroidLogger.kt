/*
 * Writes log lines to the Android system log under one fixed tag, mapping each LogLevel to an
 * Android priority through toPriority. Throwables go through the same path, as their full printed
 * stack trace.
 */
package app.core

import android.os.Looper
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import logging.LogLevel

class AndroidLogger(private val tag: String) : Logger {
    /**
     * True only on the main looper's thread; on a thread without a looper myLooper returns null,
     * so the result is false.
     */
    override fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    override fun logThrowable(logLevel: LogLevel, throwable: Throwable) {
        log(logLevel = logLevel, message = throwable.stackTraceToString())
    }

    override fun log(logLevel: LogLevel, message: String) {
        Log.println(toPriority(logLevel), tag, message)
    }

    private fun Throwable.stackTraceToString(): String {
        val out = StringWriter()
        printStackTrace(PrintWriter(out))
        return out.toString()
    }

    companion object {
        fun toPriority(logLevel: LogLevel): Int = when (logLevel) {
            LogLevel.Verbose -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warning -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
    }
}
