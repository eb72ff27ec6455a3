package app.logging

import android.util.Log

/**
 * Writes messages to the Android log.
 */
object Modifier {
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
