package app.reporting

import android.util.Log

/**
 * Reports errors the app recovers from to the log, so they are seen without stopping the app.
 */
class ErrorReporter {

    fun logError(tag: String, message: () -> String) {
        Log.e(tag, message())
    }

    companion object {
        private const val TAG = "NonFatal"

        @JvmStatic
        val instance = ErrorReporter()

        @JvmStatic
        fun logNonFatal(error: Throwable) {
            Log.e(TAG, error.message, error)
        }
    }
}
